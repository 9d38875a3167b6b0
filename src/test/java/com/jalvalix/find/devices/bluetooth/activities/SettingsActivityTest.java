/*
 * Drives SettingsActivity under Robolectric by clicking its rows and checking what follows: the
 * intents Robolectric records as started, the dialog it tracks as most recently shown, and whether
 * the activity is finishing. The first test walks share, privacy, rate, language and exit in one
 * activity. The second picks every language row in turn, then builds a MainActivity from the
 * captured intent to see which language its text appears in. Picking a language changes the
 * process-wide default Locale, which restoreLocale puts back after each test. Because next() reads
 * recorded intents oldest first, each check has to follow the click that caused it.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.jalvalix.find.devices.bluetooth.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Read when JUnit creates the test instance, which it does once per test method, so it holds
     * the Locale from before that test's clicks.
     */
    private final Locale initial = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Without this, the language picked last would stay the default for later tests in the
        // same JVM.
        Locale.setDefault(initial);
    }

    private static Intent next() {
        // Removes and returns the oldest recorded intent not yet read, or null when none is left.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void optionsShareOpenStoreAndAskBeforeExit() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String pkg = settings.getPackageName();

        settings.findViewById(R.id.settingsShare).performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text ends with the store link built from this package name, so only the ending
        // is checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + pkg));

        settings.findViewById(R.id.settingsPrivacy).performClick();
        Intent privacy = next();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());

        settings.findViewById(R.id.settingsRate).performClick();
        assertEquals("market://details?id=" + pkg, next().getData().toString());

        settings.findViewById(R.id.settingsLanguage).performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        assertTrue(languages.isShowing());
        // Only checks that a row is wired; what each row does is left to the second test.
        assertTrue(languages.findViewById(R.id.dutch).hasOnClickListeners());

        settings.findViewById(R.id.settingsExit).performClick();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // The message is compared as an English literal, so this relies on English resources being
        // in effect when the test starts.
        assertEquals("Are you sure you want to exit?", shadowOf(exit).getMessage().toString());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog button's dismissal goes through a message on the main looper, so the looper
        // is idled before isShowing and isFinishing are read.
        ShadowLooper.idleMainLooper();
        assertFalse(exit.isShowing());
        assertFalse(settings.isFinishing());

        settings.findViewById(R.id.settingsExit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void eachLanguageRowSetsItsLocaleAndReopensTheMainScreen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        int[] rows = {R.id.english, R.id.chinese, R.id.turkish, R.id.japanese, R.id.italian, R.id.dutch};
        String[] languages = {"en", "zh", "tr", "ja", "it", "nl"};
        // Declared outside the loop so that afterwards it holds the intent from the last row,
        // Dutch.
        Intent main = null;
        for (int i = 0; i < rows.length; i++) {
            // Reopened on every pass because choosing a row dismisses the dialog.
            settings.findViewById(R.id.settingsLanguage).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(rows[i]).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(languages[i], Locale.getDefault().getLanguage());
            // Both the JVM default and the activity's own resource configuration must follow the
            // choice.
            assertEquals(languages[i], settings.getResources().getConfiguration().locale.getLanguage());
            main = next();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // Exact equality, so the intent carries CLEAR_TOP and no other flag.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
        }
        // Dutch was picked last: the reopened main screen shows its texts in Dutch.
        assertEquals("Apparaten zoeken", scanText(main));
        // Going back to English after Dutch shows that the main screen text follows the latest
        // choice, not just the first switch.
        settings.findViewById(R.id.settingsLanguage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.english).performClick();
        assertEquals("Find devices", scanText(next()));
    }

    private static String scanText(Intent intent) {
        // A fresh MainActivity is built from the captured intent, so its text comes from whatever
        // locale is in effect when this runs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return ((TextView) main.findViewById(R.id.mainSlot10)).getText().toString();
    }
}
