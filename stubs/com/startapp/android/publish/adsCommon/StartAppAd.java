/*
 * Stand-in for StartApp's exit ad, which can't be had here: it shows nothing and counts the
 * times it was asked.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public final class StartAppAd {
    /** How often the exit ad was asked for. */
    public static int exitAds;

    private StartAppAd() {
    }

    public static void onBackPressed(Activity activity) {
        exitAds++;
    }
}
