/*
 * Keeps the parking activity as an Object target, which the binding's click code casts back to
 * CarParkingActivity.
 */
package app.callbacks;

import com.jalvalix.find.devices.bluetooth.activities.CarParkingActivity;

/**
 * The parking screen as the presenter of its binding; ParkingActiveBindingImpl.onClick and the
 * listeners it makes do the work.
 */
public final class CarParkingHolder {
    public final Object target;

    public CarParkingHolder(CarParkingActivity activity) {
        this.target = activity;
    }
}
