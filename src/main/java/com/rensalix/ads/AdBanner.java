/*
 * Puts a bottom-aligned smart banner and an interstitial ad into the app's ad slot, with both ad
 * unit ids taken from AdSettings. The constructor sets up the banner's layout and starts loading
 * the first interstitial. Each time an interstitial closes, its listener starts a new load, so
 * maybeShowInterstitial may find one ready. The banner loads only when loadAd is called. pause,
 * resume and destroy act on the banner view alone, so the host calls them along with its own
 * lifecycle.
 */
package com.rensalix.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rensalix.util.RandomUtil;

public final class AdBanner implements AdController {

  private final AdView bannerView;

  private final InterstitialAd interstitial;

  public AdBanner(Context context, AdSettings adSettings) {
    AdView bannerView = new AdView(context);
    bannerView.setAdSize(AdSize.SMART_BANNER);
    bannerView.setAdUnitId(adSettings.adUnitId);
    // getViewId returns this fixed id, so other views can be laid out relative to the banner.
    bannerView.setId(43294238);
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    // These layout rules take effect only when the banner's parent is a RelativeLayout.
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
    bannerView.setLayoutParams(layoutParams);
    bannerView.setBackgroundColor(Color.BLACK);

    this.bannerView = bannerView;

    interstitial = new InterstitialAd(context);

    interstitial.setAdUnitId(adSettings.interstitialUnitId);
    // Loads the next interstitial as soon as the current one is closed.
    interstitial.setAdListener(
        new AdListener() {
          @Override
          public final void onAdClosed() {
            reload();
          }
        });
    // Starts the first interstitial load; after this, loads come from onAdClosed.
    reload();
  }

  void reload() {
    interstitial.loadAd(buildAdRequest());
  }

  /**
   * A new request is built on every call, and the banner and the interstitial share the same
   * test-device list.
   */
  private static AdRequest buildAdRequest() {
    return new AdRequest.Builder()
        .addTestDevice("92387DBBF3ADF1BFD6ADBA7B2DFDB2AA")
        .addTestDevice("8CF1DB3990767DE1FD35024DAEFF8566")
        .build();
  }

  @Override
  public View getView() {
    return bannerView;
  }

  @Override
  public int getViewId() {
    return bannerView.getId();
  }

  @Override
  public void loadAd() {
    bannerView.loadAd(buildAdRequest());
  }

  /**
   * isLoaded is checked first, so the random roll is only made when an ad could actually be shown.
   */
  @Override
  public void maybeShowInterstitial() {
    // Both interstitial.isLoaded() and RandomUtil.rollPercent(50) must hold before show() is called.
    if (interstitial.isLoaded() && RandomUtil.rollPercent(50))
      interstitial.show();
  }

  /**
   * Only the banner is paused or resumed; the interstitial is not touched here.
   */
  @Override
  public void pause() {
    bannerView.pause();
  }

  @Override
  public void resume() {
    bannerView.resume();
  }

  @Override
  public void destroy() {
    bannerView.destroy();
  }
}
