/*
 * Stand-in for AdMob's interstitial, which can't be had here: it loads nothing from a network. It
 * counts as loaded once loadAd was called for an ad unit, and showing it uses it up; closing it is
 * reported to the listener as the ad's close would be.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;
    /** How often the ad was shown. */
    public int shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = adUnitId != null;
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad; the player closes it at once. */
    public void show() {
        if (loaded) {
            loaded = false;
            shown++;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
