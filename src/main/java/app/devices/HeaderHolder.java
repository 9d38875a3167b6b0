/*
 * Separator row holder; it keeps the inherited no-op bindDevice.
 */
package app.devices;

import android.view.View;

public final class HeaderHolder extends BaseDeviceHolder {
    public HeaderHolder(View root) {
        super(root);
    }
}
