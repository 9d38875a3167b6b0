/*
 * Switches the app language from a row in the language dialog, then restarts the main screen. Each
 * action sets a language code and makes its Locale the default. It applies a Configuration holding
 * that locale to the activity's resources, starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and
 * dismisses the dialog. Action values 0 to 5 match the rows wired in SettingsOptionsClickListener:
 * English, Chinese, Turkish, Japanese, Italian and Dutch.
 */
package app.bluetooth;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.jalvalix.find.devices.bluetooth.activities.MainActivity;
import com.jalvalix.find.devices.bluetooth.activities.SettingsActivity;

import java.util.Locale;

public final class SettingsLanguageClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;
    public final Dialog dialog;

    public SettingsLanguageClickListener(SettingsActivity settingsActivity, Dialog dialog2, int i) {
        this.action = i;
        this.activity = settingsActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        Dialog dialog2 = this.dialog;
        switch (action) {
            case 0:
                // English uses a local Locale and Intent, so, unlike the other cases, the
                // activity's locale and intent fields keep their previous values.
                settingsActivity.language = "en";
                Locale locale = new Locale(settingsActivity.language);
                // Locale.setDefault changes the default for the whole process, which also affects
                // formatting done outside this activity.
                Locale.setDefault(locale);
                // A new empty Configuration is used rather than a copy of the current one, so only
                // its locale is set when it is applied.
                settingsActivity.configuration = new Configuration();
                settingsActivity.configuration.locale = locale;
                // Resources loaded after this call resolve against the new locale; views already
                // on screen keep their text until they are rebuilt.
                settingsActivity.getResources().updateConfiguration(settingsActivity.configuration, settingsActivity.getResources().getDisplayMetrics());
                Intent intent = new Intent(settingsActivity, MainActivity.class);
                // Activities above an existing MainActivity in the task, this one included, are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                settingsActivity.startActivity(intent);
                dialog2.dismiss();
                return;
            case 1:
                // Chinese; from here on, each case also keeps the new Locale and Intent on the
                // activity's fields.
                settingsActivity.language = "zh";
                settingsActivity.locale = new Locale(settingsActivity.language);
                Locale.setDefault(settingsActivity.locale);
                settingsActivity.configuration = new Configuration();
                settingsActivity.configuration.locale = settingsActivity.locale;
                settingsActivity.getResources().updateConfiguration(settingsActivity.configuration, settingsActivity.getResources().getDisplayMetrics());
                settingsActivity.intent = new Intent(settingsActivity, MainActivity.class);
                settingsActivity.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                settingsActivity.startActivity(settingsActivity.intent);
                dialog2.dismiss();
                return;
            case 2:
                // Turkish, built the same way as Chinese.
                settingsActivity.language = "tr";
                settingsActivity.locale = new Locale(settingsActivity.language);
                Locale.setDefault(settingsActivity.locale);
                settingsActivity.configuration = new Configuration();
                settingsActivity.configuration.locale = settingsActivity.locale;
                settingsActivity.getResources().updateConfiguration(settingsActivity.configuration, settingsActivity.getResources().getDisplayMetrics());
                settingsActivity.intent = new Intent(settingsActivity, MainActivity.class);
                settingsActivity.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                settingsActivity.startActivity(settingsActivity.intent);
                dialog2.dismiss();
                return;
            case 3:
                // Japanese, with the same steps and code ja.
                settingsActivity.language = "ja";
                settingsActivity.locale = new Locale(settingsActivity.language);
                Locale.setDefault(settingsActivity.locale);
                settingsActivity.configuration = new Configuration();
                settingsActivity.configuration.locale = settingsActivity.locale;
                settingsActivity.getResources().updateConfiguration(settingsActivity.configuration, settingsActivity.getResources().getDisplayMetrics());
                settingsActivity.intent = new Intent(settingsActivity, MainActivity.class);
                settingsActivity.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                settingsActivity.startActivity(settingsActivity.intent);
                dialog2.dismiss();
                return;
            case 4:
                // Italian, with the same steps and code it.
                settingsActivity.language = "it";
                settingsActivity.locale = new Locale(settingsActivity.language);
                Locale.setDefault(settingsActivity.locale);
                settingsActivity.configuration = new Configuration();
                settingsActivity.configuration.locale = settingsActivity.locale;
                settingsActivity.getResources().updateConfiguration(settingsActivity.configuration, settingsActivity.getResources().getDisplayMetrics());
                settingsActivity.intent = new Intent(settingsActivity, MainActivity.class);
                settingsActivity.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                settingsActivity.startActivity(settingsActivity.intent);
                dialog2.dismiss();
                return;
            // Any action above 4, including the Dutch row's 5, selects Dutch.
            default:
                // The language string is stored on the activity, so later reads there see the last
                // choice.
                settingsActivity.language = "nl";
                settingsActivity.locale = new Locale(settingsActivity.language);
                Locale.setDefault(settingsActivity.locale);
                settingsActivity.configuration = new Configuration();
                settingsActivity.configuration.locale = settingsActivity.locale;
                settingsActivity.getResources().updateConfiguration(settingsActivity.configuration, settingsActivity.getResources().getDisplayMetrics());
                settingsActivity.intent = new Intent(settingsActivity, MainActivity.class);
                settingsActivity.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                settingsActivity.startActivity(settingsActivity.intent);
                dialog2.dismiss();
                return;
        }
    }
}
