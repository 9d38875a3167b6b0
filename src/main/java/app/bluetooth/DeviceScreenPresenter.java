/*
 * Holds the MainActivity so that callbacks such as ActionCallback can reach it to switch screens.
 */
package app.bluetooth;

import com.jalvalix.find.devices.bluetooth.activities.MainActivity;

/**
 * The main screen's binding variable: the content card's actions reach MainActivity through it.
 */
public final class DeviceScreenPresenter {
    public final MainActivity activity;

    public DeviceScreenPresenter(MainActivity activity) {
        this.activity = activity;
    }
}
