/*
 * Runs once an interstitial closes and sends the presenter's MainActivity to the screen picked by
 * type.
 */
package app.bluetooth;

import app.ads.AdClosedListener;

/**
 * After the interstitial, type 0 opens the compass and type 1 the charge detector.
 */
public final class ActionCallback implements AdClosedListener {
    public final DeviceScreenPresenter presenter;
    public final int type;

    public ActionCallback(DeviceScreenPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public final void onAdClosed() {
        // Only 0 opens screen 3; every other type value takes the default branch and opens screen
        // 4.
        switch (type) {
            case 0:
                presenter.activity.openScreen(3);
                break;
            default:
                presenter.activity.openScreen(4);
                break;
        }
    }
}
