/*
 * Wraps one flag fixed at construction; isAdsEnabled returns it unchanged for the object's
 * lifetime.
 */
package com.rensalix.ads;

/**
 * Whether the app shows ads.
 */
public final class GameSettings {
    private final boolean adsEnabled;

    public GameSettings(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }
}
