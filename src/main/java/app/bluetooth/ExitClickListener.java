/*
 * Runs one of three button actions for a FinishActivity, picked by kind: 0 finishes only this
 * activity, 1 finishes it together with every activity below it that shares its task affinity, and
 * any other kind opens this app's store listing.
 */
package app.bluetooth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalvalix.find.devices.bluetooth.activities.FinishActivity;

public final class ExitClickListener implements View.OnClickListener {

    public final int kind;
    public final FinishActivity activity;

    public ExitClickListener(FinishActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {


            case 0:
                activity.finish();
                break;
            case 1:
                activity.finishAffinity();
                break;
            default:
                // The market: URI needs an installed store app to resolve it; when none does,
                // ActivityNotFoundException falls back to the same listing as a web page.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                break;
        }
    }
}
