/*
 * Robolectric tests that build the launcher activity and call libGDX's GL callbacks by hand, as
 * the GL thread would, so the game starts and draws frames on the JVM. start() sets up the surface
 * and returns the game's screen. frames() draws and then idles the main looper so posted work
 * runs, and framesUntil() repeats that until a condition holds. The tests cover the back key
 * through panels to the exit ad, the banner's layout and lifecycle, interstitials after finished
 * games, and the progress dialog.
 */
package com.rensalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rensalix.ads.AdBanner;
import com.rensalix.ads.AdSettings;
import com.rensalix.event.GameOverEvent;
import com.rensalix.event.Subscription;
import com.rensalix.factory.GameHarness;
import com.rensalix.factory.GameScreen;
import com.rensalix.game.Game;
import com.rensalix.menu.ProgressIndicator;
import com.rensalix.screen.SettingsPanel;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    /** The GL surface's callbacks as the GL thread makes them on a phone, with a stand-in GPU. */
    private static final GL10 GPU = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[]{GL10.class}, (proxy, method, args) -> method.getReturnType() == String.class ? "OpenGL ES 2.0" : null);

    /**
     * Follows the GL thread's order: the harness's GL20 first, then surface creation, then a 720
     * by 1280 portrait size, then frames. The screen is read only after three frames have run.
     */
    private static GameScreen<?, ?, ?, ?> start(AndroidLauncher activity) {
        AndroidGraphics graphics = (AndroidGraphics) activity.getGraphics();
        graphics.setGL20(GameHarness.glThatCompiles());
        graphics.onSurfaceCreated(GPU, null);
        graphics.onSurfaceChanged(GPU, 720, 1280);
        frames(activity, 3);
        return ((Game<?, ?, ?, ?>) activity.component.application()).getScreen();
    }

    private static void frames(AndroidLauncher activity, int count) {
        for (int i = 0; i < count; i++) {
            ((AndroidGraphics) activity.getGraphics()).onDrawFrame(GPU);
        }
        // Idling the main looper runs whatever the frames posted to the UI thread before the test
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws frames, as time goes on, until the condition holds. */
    private static void framesUntil(AndroidLauncher activity, BooleanSupplier condition) throws InterruptedException {
        // Gives up after ten seconds of wall time and sleeps 20 ms between frames, so time passes
        // for anything that waits on the clock.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            frames(activity, 1);
        }
    }

    private static void pressBack(AndroidLauncher activity) {
        // Sends a full press, down then up, as the hardware does, and then draws one frame so the
        // game handles the key.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(activity, 1);
    }

    @Test
    public void thePhoneStartsTheGameAndBackGoesThroughItToTheExitAd() {
        // setup() takes the activity through create, start and resume.
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // The manifest and the assets are read from the package that the build made.
        assertEquals("com.rensalix.android", activity.getPackageName());
        GameScreen<?, ?, ?, ?> screen = start(activity);
        assertEquals("BoardOverlay", screen.getCurrentPanel().getClass().getSimpleName());

        // Settings is opened directly, and back must close only that panel and return to the board
        // without finishing the activity.
        screen.openSettings();
        assertTrue(screen.getCurrentPanel() instanceof SettingsPanel);
        pressBack(activity);
        assertEquals("BoardOverlay", screen.getCurrentPanel().getClass().getSimpleName());
        assertFalse(activity.isFinishing());

        // The counter is read before the presses, and the loop stops as soon as it rises.
        int exitAds = StartAppAd.exitAds;
        // The exit ad comes four times in five; ten tries all but make sure of one.
        for (int i = 0; i < 10 && StartAppAd.exitAds == exitAds; i++) {
            pressBack(activity);
        }
        assertTrue(StartAppAd.exitAds > exitAds);
        // Once the exit ad has shown, the activity is finishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theActivityLaysOutTheGameAboveALoadedBannerAndForwardsItsLifecycle() {
        // The controller is kept so the test can pause, resume and destroy the activity later.
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        AndroidLauncher activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content's first child is a RelativeLayout holding the game view at index 0 and the
        // banner at index 1.
        RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
        assertEquals(2, layout.getChildCount());
        AdView banner = (AdView) layout.getChildAt(1);
        assertSame(activity.banner.getView(), banner);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // The banner sits on the bottom edge and the game view is laid out above it, so the two
        // never overlap.
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(banner.getId(), ((RelativeLayout.LayoutParams) layout.getChildAt(0).getLayoutParams())
                .getRules()[RelativeLayout.ABOVE]);
        // A request on the banner shows that a load was asked for.
        assertNotNull(banner.request);
        // Each lifecycle step of the activity must reach the banner: pause, resume and destroy.
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void aFinishedGameMayShowTheLoadedInterstitialAndAClosedOneLoadsTheNext() throws Exception {
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        GameScreen<?, ?, ?, ?> screen = start(activity);
        // The interstitial is read from the ad banner's private field by reflection.
        InterstitialAd interstitial = interstitial(activity.component.adBanner());
        // Shown one time in two while loaded; twenty games' ends all but make sure of one.
        AtomicInteger ends = new AtomicInteger();
        // The subscription counts game-over events, which tells the loop when each surrendered
        // game has ended.
        activity.component.eventBus().post(Subscription.of(GameOverEvent.class, ends::incrementAndGet));
        // i starts at 1 so that it equals the expected count of ends after this round's surrender.
        for (int i = 1; i <= 20 && interstitial.shown == 0; i++) {
            // Copied into an effectively final local so the lambda can use it.
            int end = i;
            screen.surrender();
            framesUntil(activity, () -> ends.get() == end);
            // Restarting gives the next surrender a new game to end.
            screen.restartGame();
            frames(activity, 1);
        }
        assertTrue(interstitial.shown > 0);
        // The interstitial is loaded again after being shown, because a closed one loads the next.
        assertTrue(interstitial.isLoaded());

        // A second banner with null as its second setting has no interstitial loaded, so twenty
        // requests must show nothing.
        AdBanner unloaded = new AdBanner(activity, new AdSettings("banner", null));
        for (int i = 0; i < 20; i++) {
            unloaded.maybeShowInterstitial();
        }
        assertEquals(0, interstitial(unloaded).shown);
    }

    /**
     * Reads AdBanner's private interstitial field, and throws if no field of that name exists.
     */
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
        // The latest dialog Robolectric has recorded is the one that showProgress created.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        progress.hideProgress(activity);
        assertFalse(dialog.isShowing());

        // A dialog that the user cancels is not shown again for a later activity.
        progress.showProgress(activity);
        Dialog cancelled = ShadowDialog.getLatestDialog();
        // Cancelling and then idling the looper runs the cancel handling before the next
        // showProgress.
        cancelled.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh activity must get a new, showing dialog rather than the cancelled one being
        // shown again.
        progress.showProgress(Robolectric.buildActivity(AndroidLauncher.class).setup().get());
        assertNotSame(cancelled, ShadowDialog.getLatestDialog());
        assertFalse(cancelled.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
