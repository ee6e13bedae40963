/*
 * Stand-in for AppBrain's interstitial, which can't be had here: it is ready once a test makes it
 * so, and showing it uses it up.
 */
package com.appbrain;

import android.app.Activity;

public final class InterstitialBuilder {
    /** Whether an interstitial is ready; only a test sets it. */
    public boolean ready;

    /** Shows the interstitial if one is ready, and answers whether it did. */
    public boolean show(Activity activity) {
        boolean shown = ready;
        ready = false;
        return shown;
    }
}
