/*
 * Cancels whichever dialog it is attached to, as the exit prompt's No button does.
 */
package app.bluetooth;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
