package com.rensalix.ads;

/**
 * The ad units of the banner and of the interstitial.
 */
public final class AdSettings {
    public final String adUnitId;
    public final String interstitialUnitId;

    public AdSettings(String adUnitId, String interstitialUnitId) {
        this.adUnitId = adUnitId;
        this.interstitialUnitId = interstitialUnitId;
    }
}
