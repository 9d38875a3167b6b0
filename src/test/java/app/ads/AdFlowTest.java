/*
 * Robolectric tests of the ad flow across InterstitialAdManager, SplashActivity, MyApplication and
 * AppOpenAdsActivity. FilledAd and FilledAppOpenAd subclass the ad types and keep the
 * FullScreenContentCallback the code installs and the activity they were shown on, so a test plays
 * showing and dismissal by calling that callback itself. reset clears the manager and container
 * singletons and sends the process lifecycle back to the background, because these statics would
 * otherwise carry over between tests. Time only moves when a test idles the main looper.
 */
package app.ads;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.I_2;
import androidx.lifecycle.Lifecycle;

import app.container.AppContainer;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jalvalix.find.devices.bluetooth.activities.AppOpenAdsActivity;
import com.jalvalix.find.devices.bluetooth.activities.FinishActivity;
import com.jalvalix.find.devices.bluetooth.activities.PermissionsActivity;
import com.jalvalix.find.devices.bluetooth.activities.SplashActivity;
import com.jalvalix.find.devices.bluetooth.utils.MyApplication;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    MyApplication app;
    /**
     * Counts calls to the listeners passed to show. JUnit makes a new instance per test, so it
     * starts at 0 in each.
     */
    int closed;

    /** A filled ad, as the ad server would give one. */
    static class FilledAd extends InterstitialAd {
        FullScreenContentCallback callback;
        /**
         * Null until show is called, so assertNull on it proves no ad was put on screen.
         */
        Activity shownOn;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }
    }

    static class FilledAppOpenAd extends AppOpenAd {
        FullScreenContentCallback callback;
        Activity shownOn;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }
    }

    @Before
    public void reset() {
        app = MyApplication.instance;
        // Nulling the singletons lets the next getInstance build them afresh, so request counts
        // and config defaults changed by one test do not reach the next.
        InterstitialAdManager.instance = null;
        AppContainer.instance = null;
        // Earlier tests' activities were never stopped: the process goes back to the background.
        I_2.v.n = 0;
        I_2.v.s.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Test
    public void noAdMeansGoOnAtOnceAndAskForOne() {
        ActivityController<FinishActivity> screen = Robolectric.buildActivity(FinishActivity.class).setup();
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        // With no ad held, show calls the listener at once instead of waiting, and starts a load.
        manager.show(screen.get(), () -> closed++);
        assertEquals(1, closed);
        assertTrue(manager.loading);
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        assertFalse(manager.loading);
        assertNull(manager.interstitialAd);

        // Back to the foreground: the app-open ad is checked for; with none the ad screen stays shut.
        ShadowLog.clear();
        // Stopping and restarting the only activity sends the process to the background and back,
        // which sets adShown; with no app-open ad held, nothing is started.
        screen.pause().stop();
        assertFalse(app.adShown);
        screen.start().resume();
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        assertTrue(ShadowLog.getLogsForTag("Current Activity:").stream()
                .anyMatch(log -> log.msg.equals(String.valueOf(FinishActivity.class))));
        assertTrue(app.adShown);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Opened directly with no ad to show, the ad screen finishes itself during setup.
        Activity adScreen = Robolectric.buildActivity(AppOpenAdsActivity.class).setup().get();
        assertTrue(adScreen.isFinishing());
    }

    @Test
    public void gateShowsAnAdOnlyPastTheInterval() {
        Activity activity = Robolectric.buildActivity(FinishActivity.class).setup().get();
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        FilledAd ad = new FilledAd();
        manager.interstitialAd = ad;
        // The count starts at 2, so the first request already passes the interval of 2.
        manager.show(activity, () -> closed++);
        // While the ad is up the listener waits; closed moves only when the dismissal callback is
        // called by hand.
        assertSame(activity, ad.shownOn);
        assertEquals(0, closed);
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(1, closed);
        assertNull(manager.interstitialAd);
        // Dismissal drops the shown ad and starts loading the next one; idling lets that load
        // settle before the next request.
        assertTrue(manager.loading);
        ShadowLooper.idleMainLooper();

        FilledAd next = new FilledAd();
        manager.interstitialAd = next;
        // After a shown ad, two requests are turned away, each calling its listener at once
        // (closed goes from 1 to 3). The third request shows the ad and defers its listener.
        manager.show(activity, () -> closed++);
        manager.show(activity, () -> closed++);
        assertEquals(3, closed);
        assertNull(next.shownOn);
        manager.show(activity, () -> closed++);
        assertSame(activity, next.shownOn);
        assertEquals(3, closed);

        // An interval from the config replaces the default of 2.
        next.callback.onAdDismissedFullScreenContent();
        ShadowLooper.idleMainLooper();
        // Config values are stored as strings. With 4 in the defaults, four requests pass without
        // an ad and the fifth shows it.
        AppContainer.getInstance().config.defaults.put("interstitial_interval", "4");
        FilledAd fromConfig = new FilledAd();
        manager.interstitialAd = fromConfig;
        // The count restarted at 0 when the last ad was shown.
        for (int request = 1; request <= 4; request++) {
            manager.show(activity, () -> closed++);
        }
        assertNull(fromConfig.shownOn);
        manager.show(activity, () -> closed++);
        assertSame(activity, fromConfig.shownOn);
    }

    @Test
    public void heldAdsShowOnSplashAndOnComingBack() {
        ActivityController<SplashActivity> splashScreen = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = splashScreen.get();
        // Idling without advancing time runs the splash's startup work but not the 3 s task, so
        // the ad can be placed before that task fires.
        ShadowLooper.idleMainLooper();
        FilledAd ad = new FilledAd();
        splash.interstitialAd = ad;
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        assertSame(splash, ad.shownOn);
        // No next screen yet: it opens only when the ad is dismissed, and it is
        // PermissionsActivity because noFirstTime is not set.
        assertNull(shadowOf(app).getNextStartedActivity());
        ad.callback.onAdShowedFullScreenContent();
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(PermissionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The splash closes, and the user comes back later with a fresh app-open ad held.
        splashScreen.pause().stop().destroy();
        FilledAppOpenAd appOpenAd = new FilledAppOpenAd();
        app.appOpenAd = appOpenAd;
        app.loadTime = new Date().getTime();
        ActivityController<FinishActivity> screen = Robolectric.buildActivity(FinishActivity.class).setup();
        // Bringing a new activity up returns the process to the foreground; the app then opens
        // AppOpenAdsActivity and sets isShowingAd.
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(AppOpenAdsActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(app.isShowingAd);
        AppOpenAdsActivity adScreen = Robolectric.buildActivity(AppOpenAdsActivity.class, open).setup().get();
        // The ad is shown on the activity that was in front, not on the ad screen itself.
        assertSame(screen.get(), appOpenAd.shownOn);
        appOpenAd.callback.onAdDismissedFullScreenContent();
        // Dismissal finishes the ad screen and clears both the held ad and the showing flag.
        assertTrue(adScreen.isFinishing());
        assertNull(app.appOpenAd);
        assertFalse(app.isShowingAd);
    }
}
