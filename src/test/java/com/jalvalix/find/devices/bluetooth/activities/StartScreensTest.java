/*
 * Walks the app's first screens under Robolectric, observing them only from outside: the intents
 * recorded as started, the latest dialog and toast, the stored noFirstTime flag, and whether an
 * activity is finishing. Delayed work runs only when the paused main looper is advanced with
 * idleMainLooper, which is how the splash delay and the onboarding auto-advance are timed. reset
 * runs before every test and clears two static singletons, since static fields outlive a single
 * test. nextScreen consumes one recorded intent and reduces it to a class name for an explicit
 * intent, its action for an implicit one, or null when nothing was started.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import app.container.AppContainer;
import app.prefs.PreferenceStore;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Start, permissions, onboarding, side menu and exit screen, each as a user meets it. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /**
     * The order is checked element by element against the request, and the int arrays passed to
     * onRequestPermissionsResult line up with it by index, so index 1 is coarse location.
     */
    static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT"};
    Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        InterstitialAdManager.instance = null;
        // Static fields are not reset along with the Application, so instances left by an earlier
        // test would otherwise be reused.
        AppContainer.instance = null;
    }

    String nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Consumes the intent it reads, so two calls after one click give that screen and then
        // null.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void launcherOpensPermissionsOnFirstRunAndMainLater() {
        // The Robolectric application is the app's own MyApplication, which stores itself in
        // instance.
        assertSame(app, MyApplication.instance);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // 2900 ms start nothing and 100 ms more open the next screen, so the splash waits more
        // than 2900 and at most 3000 ms.
        ShadowLooper.idleMainLooper(2900, MILLISECONDS);
        assertNull(nextScreen());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(PermissionsActivity.class.getName(), nextScreen());
        // The splash finishes itself once it has moved on.
        assertTrue(splash.isFinishing());

        // With the first-run flag set, the same launch intent ends on MainActivity instead of the
        // permissions screen.
        PreferenceStore.putBoolean("noFirstTime", true);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void permissionsGrantedOpenOnboarding() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        activity.findViewById(R.id.btnAllowPermissions).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 111 is the request code that the later onRequestPermissionsResult calls reuse.
        assertEquals(111, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);

        // Denied once, then all granted on the next ask.
        activity.onRequestPermissionsResult(111, PERMISSIONS, new int[] {0, -1, 0, 0});
        // Granted in the shadow too, so the app's recorded permission state matches the
        // all-granted result that follows; in these arrays 0 is granted and -1 denied.
        shadowOf(app).grantPermissions(PERMISSIONS);
        activity.onRequestPermissionsResult(111, PERMISSIONS, new int[] {0, 0, 0, 0});
        assertTrue(PreferenceStore.preferences.getBoolean("noFirstTime", false));
        // The first, partly denied result started nothing, or its intent would be read here ahead
        // of OnBoardingActivity.
        assertEquals(OnBoardingActivity.class.getName(), nextScreen());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsWithoutGpsOrDeniedStay() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // Without a gps provider the button stops at the toast even though every permission is
        // granted.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).removeProvider("gps");
        shadowOf(app).grantPermissions(PERMISSIONS);
        activity.findViewById(R.id.btnAllowPermissions).performClick();
        assertEquals("Gps not Supported.", ShadowToast.getTextOfLatestToast());
        // Nothing is stored and the activity stays open.
        assertFalse(PreferenceStore.preferences.getBoolean("noFirstTime", false));
        assertFalse(activity.isFinishing());

        // A denial shows the exit dialog: settings for this app, or "Permissions denied."
        activity.onRequestPermissionsResult(111, PERMISSIONS, new int[] {0, -1, 0, 0});
        // The message is checked against the exit string resource of the current resources rather
        // than a literal.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.exit), ((TextView) dialog.findViewById(R.id.dialogMessage)).getText().toString());
        dialog.findViewById(R.id.dialogNegativeButton).performClick();
        // Read directly instead of through nextScreen because both the action and the data URI are
        // checked.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
        // All four denied this time, which shows a new dialog.
        activity.onRequestPermissionsResult(111, PERMISSIONS, new int[] {-1, -1, -1, -1});
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogPositiveButton).performClick();
        assertEquals("Permissions denied.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // Neither the toast nor the dismissal starts a screen; the settings intent was already
        // consumed above.
        assertNull(nextScreen());
    }

    @Test
    public void limitedModeDialogAsksAgainOrGoesOn() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        activity.findViewById(R.id.btnLimitedMode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button asks for the permissions again under the same request code.
        dialog.findViewById(R.id.dialogNegativeButton).performClick();
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.btnLimitedMode).performClick();
        // The positive button skips the request and goes on, storing the first-run flag just as a
        // full grant does.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPositiveButton).performClick();
        assertEquals(OnBoardingActivity.class.getName(), nextScreen());
        assertTrue(PreferenceStore.preferences.getBoolean("noFirstTime", false));
    }

    static String pageTitle(OnBoardingActivity activity) {
        // Reads the text of the first pageTitle view found under the pager.
        return ((TextView) activity.viewPager.findViewById(R.id.pageTitle)).getText().toString();
    }

    /**
     * Index of the one dot drawn in the active color, or -1 if none; the assert inside the loop
     * fails as soon as a second active dot turns up.
     */
    int activeDot(OnBoardingActivity activity) {
        int active = -1;
        for (int i = 0; i < activity.dotsLayout.getChildCount(); i++) {
            if (((TextView) activity.dotsLayout.getChildAt(i)).getCurrentTextColor() == app.getColor(R.color.active)) {
                assertEquals(-1, active);
                active = i;
            }
        }
        return active;
    }

    @Test
    public void onboardingTurnsPagesAndLeavesForMain() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Exact match, double space and trailing space included.
        assertEquals("Find  your lost \nBluetooth Devices ", pageTitle(activity));
        // One dot per page, so four pages.
        assertEquals(4, activity.dotsLayout.getChildCount());
        assertEquals(0, activeDot(activity));
        // One auto-advance every 3000 ms: page 0 to page 1.
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        assertEquals("Pin Your Favorite \nBluetooth Devices", pageTitle(activity));
        assertEquals(1, activeDot(activity));
        // The primary button moves one page on, 1 to 2, without leaving.
        activity.findViewById(R.id.onBoardingPrimaryButton).performClick();
        assertEquals("Accurate Compass in \n Outdoor Activities", pageTitle(activity));
        assertEquals(2, activeDot(activity));
        assertNull(nextScreen());
        // The secondary button leaves for MainActivity from a middle page.
        activity.findViewById(R.id.onBoardingSecondaryButton).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onboardingWrapsAroundAndNextOnLastPageOpensMain() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // 9000 ms is three advances, page 0 to page 3, the last page.
        ShadowLooper.idleMainLooper(9000, MILLISECONDS);
        assertEquals(3, activeDot(activity));
        assertEquals("Charge Detector \nBattery Level", pageTitle(activity));
        // Another 3000 ms wraps from the last page back to page 0 instead of leaving.
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        assertEquals(0, activeDot(activity));
        // Three clicks bring it from page 0 to page 3, one page each.
        for (int page = 1; page <= 3; page++) {
            activity.findViewById(R.id.onBoardingPrimaryButton).performClick();
            assertEquals(page, activeDot(activity));
        }
        assertNull(nextScreen());
        // On the last page the primary button opens MainActivity rather than wrapping.
        activity.findViewById(R.id.onBoardingPrimaryButton).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sideMenuEntries() {
        // One entry per side row: the class or action it starts, or null where it starts nothing;
        // a null row is expected to finish the activity, every other row to leave it open.
        String[] expected = {null, DeviceHistoryActivity.class.getName(), PairedDevicesActivity.class.getName(),
                DeviceInfoActivity.class.getName(), HelpActivity.class.getName(), "android.intent.action.VIEW",
                SettingsActivity.class.getName(), "android.intent.action.VIEW", null};
        int[] rows = {R.id.sideItem1, R.id.sideItem2, R.id.sideItem3, R.id.sideItem4, R.id.sideItem5,
                R.id.sideItem6, R.id.sideItem7, R.id.sideItem8, R.id.sideItem9};
        for (int i = 0; i < rows.length; i++) {
            // A new SideActivity for each row, since some rows finish the one they are in.
            SideActivity activity = Robolectric.buildActivity(SideActivity.class).setup().get();
            activity.findViewById(rows[i]).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals("row " + i, expected[i], next == null ? null
                    : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
            assertEquals("row " + i, expected[i] == null, activity.isFinishing());
            // Index 5 and 7 are the two VIEW rows: an https page and the store link for this
            // package.
            if (i == 5) {
                assertEquals("https", next.getData().getScheme());
            } else if (i == 7) {
                assertEquals("market://details?id=" + app.getPackageName(), next.getDataString());
            }
        }
    }

    @Test
    public void exitScreenButtons() {
        FinishActivity activity = Robolectric.buildActivity(FinishActivity.class).setup().get();
        // Rate opens the store link and leaves the exit screen open.
        activity.findViewById(R.id.btnFinishRate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());
        // Cancel only finishes the screen; a fresh instance is built for Exit because this one is
        // already finishing.
        activity.findViewById(R.id.btnFinishCancel).performClick();
        assertTrue(activity.isFinishing());
        activity = Robolectric.buildActivity(FinishActivity.class).setup().get();
        activity.findViewById(R.id.btnFinishExit).performClick();
        assertTrue(activity.isFinishing());
        // Exit finishes without starting anything.
        assertNull(nextScreen());
    }
}
