/*
 * Builds the app's component, gives its back-press handler this activity and an interstitial
 * builder, then stacks the game view above the banner and ties the banner to the activity's
 * lifecycle.
 */
package com.rensalix.android;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.appbrain.InterstitialBuilder;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.rensalix.ads.AdController;
import com.rensalix.event.GameOverEvent;
import com.rensalix.event.Subscription;
import com.rensalix.injection.AppComponent;
import com.rensalix.injection.BackPressHandler;
import com.rensalix.injection.DaggerAppComponent;

/**
 * Starts the game on a phone: the game view above an ad banner. BACK on the board screen goes to
 * the back-press handler, which may show an ad on the way out. A game's end may show an interstitial.
 */
public class AndroidLauncher extends AndroidApplication {
    AppComponent component;
    AdController banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back lambda reads component when it runs, not now, so it sees the built graph; it
        // moves to the UI thread before calling the handler.
        component = new DaggerAppComponent(() -> runOnUiThread(() -> component.backPressHandler().onBack()),
                () -> this);
        BackPressHandler backPressHandler = component.backPressHandler();
        backPressHandler.activity = this;
        backPressHandler.interstitialAd = new InterstitialBuilder();

        View gameView = initializeForView(component.application(), new AndroidApplicationConfiguration());
        banner = component.adBanner();
        RelativeLayout.LayoutParams gameParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The game view fills the space above the view with the banner's id, so the banner view
        // must carry that id; the banner itself is added with default layout params.
        gameParams.addRule(RelativeLayout.ABOVE, banner.getViewId());
        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(gameView, gameParams);
        layout.addView(banner.getView());
        setContentView(layout);
        banner.loadAd();
        // Posting a Subscription registers it rather than delivering it; runOnUiThread moves the
        // banner call onto the UI thread whatever thread posts the game over.
        component.eventBus().post(Subscription.of(GameOverEvent.class, () -> runOnUiThread(banner::maybeShowInterstitial)));
    }

    @Override
    protected void onPause() {
        // The banner pauses and is destroyed before the activity does, but resumes only after the
        // activity has.
        banner.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        banner.resume();
    }

    @Override
    protected void onDestroy() {
        banner.destroy();
        super.onDestroy();
    }
}
