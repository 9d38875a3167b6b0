/*
 * Pairs a scan receiver with a list position and only stores the two values.
 */
package app.bluetooth;

public final class PendingDevice {
    public final int position;
    public final DeviceScanReceiver holder;

    public PendingDevice(DeviceScanReceiver holder, int position) {
        this.position = position;
        this.holder = holder;
    }
}
