/*
 * Immutable scan result whose fields are set once in the constructor. Distance stays a double
 * here, unlike the text column in device history.
 */
package app.models;

/**
 * A device found by a scan: its name, its estimated distance in metres and its major device class.
 */
public class DeviceItem {

    public final String title;
    public final double distance;
    public final int deviceClass;

    public DeviceItem(String title, double distance, int deviceClass) {
        this.title = title;
        this.distance = distance;
        this.deviceClass = deviceClass;
    }
}
