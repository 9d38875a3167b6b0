/*
 * Checks the main screen's start-up flow and its cards: the permission request, the prompts to
 * turn on Bluetooth and location, the progress dialog after location comes on, and where each card
 * leads. Each test resets static singletons and sets the shadow Bluetooth adapter and GPS
 * provider. It then starts MainActivity with its posted work run and reads started screens one by
 * one from the application's queue. The tests call onRequestPermissionsResult and onActivityResult
 * themselves to play the system's answers.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import app.ads.InterstitialAdManager;
import app.container.AppContainer;

import com.jalvalix.find.devices.bluetooth.R;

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

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Application app;
    LocationManager locationManager;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // The ad manager and app container are static singletons, so both are cleared to keep one
        // test's instances out of the next.
        InterstitialAdManager.instance = null;
        AppContainer.instance = null;
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Sets whether the default adapter reports itself enabled, which decides whether the screens
     * ask to turn Bluetooth on.
     */
    void bluetooth(boolean on) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
    }

    MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the main looper after setup lets any work posted during start-up run before the
        // test checks the prompts.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    String nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Explicit intents are named by their target class and implicit ones by their action, such
        // as the settings and enable-Bluetooth requests; null means nothing was started.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void openingAsksForPermissionsBluetoothAndLocation() {
        // The permissions in PERMISSIONS are already granted, yet the notification permission is
        // still requested, as the next assertion shows.
        shadowOf(app).grantPermissions(StartScreensTest.PERMISSIONS);
        bluetooth(false);
        shadowOf(locationManager).setProviderEnabled("gps", false);
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadow.getLastRequestedPermission().requestedPermissions[0]);
        // Last asked first: the location settings prompt, turning Bluetooth on.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", nextScreen());
        // The location prompt goes through an intent sender with request code 199, which is the
        // code fed to onActivityResult below.
        assertEquals(199, shadow.getLastIntentSenderRequest().requestCode);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextScreen());

        activity.onActivityResult(199, Activity.RESULT_OK, null);
        assertTrue(activity.progressDialog.isShowing());
        assertEquals("Enabling Location..", shadowOf(activity.progressDialog).getMessage().toString());
        // The progress dialog stays up for exactly two seconds: it is still showing after 1999 ms
        // and gone after one more millisecond.
        ShadowLooper.idleMainLooper(1999, MILLISECONDS);
        assertTrue(activity.progressDialog.isShowing());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void cardActionsOpenTheirScreens() {
        MainActivity activity = start();
        // Start-up prompts are cleared so the queue holds only the screens the cards open.
        shadowOf(app).clearNextStartedActivities();
        Object[][] actions = {
                {R.id.mainSlot16, CompassActivity.class}, {R.id.mainSlot15, ChargeDetectorActivity.class},
                {R.id.mainSlot14, CarParkingActivity.class}, {R.id.mainSlot18, DeviceHistoryActivity.class},
                {R.id.mainSlot17, PairedDevicesActivity.class}, {R.id.mainSlot19, DeviceInfoActivity.class},
                {R.id.mainIcon, SideActivity.class}};
        for (Object[] action : actions) {
            // The label's card or row takes the click.
            View view = activity.findViewById((Integer) action[0]);
            // The loop stops at the first ancestor with a listener, so a label inside a row is
            // clicked through the row and not through an outer card.
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            view.performClick();
            assertEquals(((Class<?>) action[1]).getName(), nextScreen());
        }
        // Back opens the finish screen while the main screen stays open.
        activity.onBackPressed();
        assertEquals(FinishActivity.class.getName(), nextScreen());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void scanChecksPermissionsBluetoothAndGpsFirst() {
        bluetooth(false);
        shadowOf(locationManager).setProviderEnabled("gps", true);
        MainActivity activity = start();
        shadowOf(app).clearNextStartedActivities();
        // The scan label's parent is the view that takes the click.
        View scan = (View) activity.findViewById(R.id.mainSlot10).getParent();

        scan.performClick();
        // Each scan click is followed by two seconds of looper time so that the click's delayed
        // checks run before the result is read.
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        // Without the permissions the scan asks for them with code 111 and starts nothing yet.
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(nextScreen());
        // Denied once, then all granted on the next ask: Bluetooth is asked to turn on.
        activity.onRequestPermissionsResult(111, StartScreensTest.PERMISSIONS, new int[] {0, -1, 0, 0});
        activity.onRequestPermissionsResult(111, StartScreensTest.PERMISSIONS, new int[] {0, 0, 0, 0});
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextScreen());

        // With permissions granted and Bluetooth still off, the click goes straight to the enable
        // request.
        shadowOf(app).grantPermissions(StartScreensTest.PERMISSIONS);
        scan.performClick();
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextScreen());

        bluetooth(true);
        shadowOf(locationManager).setProviderEnabled("gps", false);
        scan.performClick();
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        assertEquals("Please enable GPS.", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());
        // A frame later the main screen's content is back from the scan card's RotateOut.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        View content = activity.includedBinding.contentBinding.getRoot();
        assertTrue(content.getAlpha() == 1f && content.getRotation() == 0f);

        // With permissions, Bluetooth and GPS all on, the scan opens the device list.
        shadowOf(locationManager).setProviderEnabled("gps", true);
        scan.performClick();
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        assertEquals(ShowDevicesActivity.class.getName(), nextScreen());
    }

    @Test
    public void permissionResultsAskForBluetoothOrShowExitDialog() {
        bluetooth(false);
        MainActivity activity = start();
        // Start-up with Bluetooth off asks for two permissions under code 222; granting both leads
        // to the enable request.
        assertEquals(222, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).clearNextStartedActivities();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(222, asked, new int[] {0, 0});
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextScreen());

        // A result under code 111 with any denial starts nothing and shows a dialog instead.
        activity.onRequestPermissionsResult(111, StartScreensTest.PERMISSIONS, new int[] {0, 0, -1, 0});
        assertNull(nextScreen());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button opens this app's details page in system settings and dismisses the
        // dialog.
        dialog.findViewById(R.id.dialogNegativeButton).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
        // After every permission is denied, the dialog's positive button shows a toast and
        // dismisses the dialog.
        activity.onRequestPermissionsResult(111, StartScreensTest.PERMISSIONS, new int[] {-1, -1, -1, -1});
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPositiveButton).performClick();
        assertEquals("Permissions denied.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
