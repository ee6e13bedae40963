package com.rensalix.ads;

import android.view.View;

/**
 * The ads shown around the game: a banner and an interstitial.
 */
public interface AdController {
    View getView();

    int getViewId();

    void loadAd();

    void maybeShowInterstitial();

    void pause();

    void resume();

    void destroy();
}
