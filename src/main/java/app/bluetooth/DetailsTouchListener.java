/*
 * Handles touches for two unrelated targets chosen by type. Type 0 treats the target as
 * DetailsActivity and opens this app's store page when the touch is released. Any other type
 * treats the target as an ExposedDropdownHelper, toggles its dropdown on release and records the
 * time of each toggle.
 */
package app.bluetooth;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import app.textfield.ExposedDropdownHelper;

import com.jalvalix.find.devices.bluetooth.activities.DetailsActivity;

public final class DetailsTouchListener implements View.OnTouchListener {
    // 0: open the store page from the details screen, otherwise toggle the dropdown.
    public final int type;
    public final Object target;

    public DetailsTouchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                DetailsActivity detailsActivity = (DetailsActivity) obj;
                // Returning true consumes every touch, so the store
                // page opens only on release.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // The store URI is built from the app's own package name, so it always points
                    // at this app's listing.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + detailsActivity.getPackageName()));
                    detailsActivity.startActivity(intent);
                    return true;
                }
                return true;
            default:
                ExposedDropdownHelper exposedDropdownHelper = (ExposedDropdownHelper) obj;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // This is the time since the last toggle; a negative value, from a clock that
                    // moved backwards, is treated like a long gap.
                    long currentTimeMillis = System.currentTimeMillis() - exposedDropdownHelper.lastToggleTime;
                    // Only a touch more than 300 ms after the last toggle clears the flag.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        exposedDropdownHelper.popupDirty = false;
                    }
                    exposedDropdownHelper.toggleDropdown();
                    // The flag is set again after every toggle and the time is restamped. A second
                    // touch within 300 ms, for example 120 ms later, therefore finds the flag
                    // still set.
                    exposedDropdownHelper.popupDirty = true;
                    exposedDropdownHelper.lastToggleTime = System.currentTimeMillis();
                    // Returning false leaves the touch unconsumed, so the view still handles it.
                    return false;
                }
                return false;
        }
    }
}
