package com.rensalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.appbrain.h_2;
import com.google.android.gms.ads.InterstitialAd;
import com.rensalix.ads.AdBanner;
import com.rensalix.ads.AdSettings;
import com.rensalix.ads.AdView;
import com.rensalix.ads.GameSettings;
import com.rensalix.injection.ActivityHandlerFactory;
import com.rensalix.injection.BackPressHandler;
import com.rensalix.menu.ProgressIndicator;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void theActivityLaysOutTheGameAboveALoadedBannerAndForwardsItsLifecycle() {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        AndroidLauncher activity = controller.get();
        assertNotNull(activity.component.application());
        ViewGroup content = activity.findViewById(android.R.id.content);
        RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
        assertEquals(2, layout.getChildCount());
        AdView banner = (AdView) layout.getChildAt(1);
        assertSame(activity.banner.getView(), banner);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(banner.getId(), ((RelativeLayout.LayoutParams) layout.getChildAt(0).getLayoutParams())
                .getRules()[RelativeLayout.ABOVE]);
        assertNotNull(banner.request);
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void backWithAdsShowsTheExitAdAndLeavesWithoutAdsAReadyInterstitialKeepsTheApp() {
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        BackPressHandler handler = activity.component.backPressHandler();
        int exitAds = StartAppAd.exitAds;
        // The exit ad comes four times in five; ten tries all but make sure of one.
        for (int i = 0; i < 10; i++) {
            handler.onBack();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartAppAd.exitAds > exitAds);
        assertTrue(activity.isFinishing());

        AndroidLauncher other = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        BackPressHandler adFree = ActivityHandlerFactory.create(() -> new GameSettings(false)).get();
        adFree.activity = other;
        adFree.interstitialAd = new h_2();
        adFree.interstitialAd.ready = true;
        adFree.onBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(adFree.interstitialAd.ready);
        assertFalse(other.isFinishing());
    }

    @Test
    public void theInterstitialShowsOnlyWhenLoadedAndAClosedOneLoadsTheNext() throws Exception {
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        AdBanner banner = activity.component.adBanner();
        InterstitialAd interstitial = interstitial(banner);
        // Shown one time in two while loaded; each close loads the next.
        for (int i = 0; i < 20; i++) {
            banner.maybeShowInterstitial();
        }
        assertTrue(interstitial.shown > 0);
        assertTrue(interstitial.a());

        AdBanner unloaded = new AdBanner(activity, new AdSettings("banner", null));
        for (int i = 0; i < 20; i++) {
            unloaded.maybeShowInterstitial();
        }
        assertEquals(0, interstitial(unloaded).shown);
    }

    private static InterstitialAd interstitial(AdBanner banner) throws Exception {
        Field field = AdBanner.class.getDeclaredField("interstitial");
        field.setAccessible(true);
        return (InterstitialAd) field.get(banner);
    }

    @Test
    public void showProgressThenHideProgressShowsAndDismissesOneDialog() {
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        ProgressIndicator progress = new ProgressIndicator();
        progress.showProgress(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        progress.hideProgress(activity);
        assertFalse(dialog.isShowing());
    }
}
