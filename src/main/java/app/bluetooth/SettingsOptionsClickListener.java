/*
 * Handles the settings menu rows by action: 0 opens the language picker, 1 shares a store link to
 * the app, 2 opens the privacy policy page, 3 opens the app's store listing, and any other value
 * asks to confirm exit. The language rows and the exit dialog hand their clicks to
 * SettingsLanguageClickListener, DialogActionClickListener and DismissOnClickListener.
 */
package app.bluetooth;

import com.jalvalix.find.devices.bluetooth.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.jalvalix.find.devices.bluetooth.activities.SettingsActivity;

public final class SettingsOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsOptionsClickListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        switch (action) {
            case 0:
                Dialog dialog = new Dialog(settingsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView, or the dialog throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.language_dialog);
                RelativeLayout relativeLayout = dialog.findViewById(R.id.english);
                RelativeLayout relativeLayout2 = dialog.findViewById(R.id.chinese);
                RelativeLayout relativeLayout3 = dialog.findViewById(R.id.turkish);
                RelativeLayout relativeLayout4 = dialog.findViewById(R.id.japanese);
                RelativeLayout relativeLayout5 = dialog.findViewById(R.id.italian);
                RelativeLayout relativeLayout6 = dialog.findViewById(R.id.dutch);
                Window window = dialog.getWindow();
                // Gravity 48 is Gravity.TOP, and -1 by -2 is MATCH_PARENT width by WRAP_CONTENT
                // height, so the picker spans the top of the screen.
                window.setGravity(48);
                window.setLayout(-1, -2);
                // Indexes 0 to 5 select en, zh, tr, ja, it and nl in
                // SettingsLanguageClickListener, so the rows and indexes must stay in this order.
                relativeLayout.setOnClickListener(new SettingsLanguageClickListener(settingsActivity, dialog, 0));
                relativeLayout2.setOnClickListener(new SettingsLanguageClickListener(settingsActivity, dialog, 1));
                relativeLayout3.setOnClickListener(new SettingsLanguageClickListener(settingsActivity, dialog, 2));
                relativeLayout4.setOnClickListener(new SettingsLanguageClickListener(settingsActivity, dialog, 3));
                relativeLayout5.setOnClickListener(new SettingsLanguageClickListener(settingsActivity, dialog, 4));
                relativeLayout6.setOnClickListener(new SettingsLanguageClickListener(settingsActivity, dialog, 5));
                dialog.show();
                return;
            case 1:
                settingsActivity.getClass();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The package name is appended to the store URL, so the shared link follows the
                // installed package.
                intent.putExtra("android.intent.extra.TEXT", "Hi I want to share this amazing Bluetooth App: https://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName());
                intent.setType("text/plain");
                // Any app that accepts a text/plain SEND can receive the message.
                settingsActivity.startActivity(intent);
                return;
            case 2:
                settingsActivity.getClass();
                try {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://apps.example/2021/05/privacy-policy.html")));
                    return;
                } catch (ActivityNotFoundException e) {
                    // With no app to handle the page, the failure is only logged and the click
                    // does nothing more.
                    e.printStackTrace();
                    return;
                }
            case 3:
                settingsActivity.getClass();
                try {
                    // The market scheme needs a store app; without one, the exception is logged
                    // and nothing opens.
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + settingsActivity.getPackageName())));
                    return;
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
                builder.setTitle("Exit App");
                // Because the dialog is non-cancelable, it closes only through Yes, which finishes
                // the settings screen via action 0, or through No, which cancels it.
                builder.setMessage("Are you sure you want to exit?").setCancelable(false).setPositiveButton("Yes", new DialogActionClickListener(settingsActivity, 0)).setNegativeButton("No", new DismissOnClickListener());
                builder.create().show();
                return;
        }
    }
}
