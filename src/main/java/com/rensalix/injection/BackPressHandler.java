package com.rensalix.injection;

import android.app.Activity;

import com.appbrain.InterstitialBuilder;
import com.badlogic.gdx.Gdx;
import com.rensalix.ads.GameSettings;
import com.rensalix.util.RandomUtil;
import com.startapp.android.publish.adsCommon.StartAppAd;

public final class BackPressHandler implements BackHandler {

  public Activity activity;
  public InterstitialBuilder interstitialAd;

  private final GameSettings settings;

  public BackPressHandler(GameSettings settings) {
    this.settings = settings;
  }

  @Override public final void onBack() {
    if (activity == null) {
      exitApp();
      return;
    }
    // With ads enabled and rollPercent(80) passing, the exit-ad path runs; otherwise a true result
    // from show returns without exiting.
    if (settings.isAdsEnabled() && RandomUtil.rollPercent(80)) {
      // The exit ad is shown and the app still quits below.
      StartAppAd.onBackPressed(activity);
    } else if (interstitialAd != null && interstitialAd.show(activity)) {
      return;
    }
    exitApp();
  }

  private static void exitApp() {
    Gdx.app.exit();
  }
}
