/*
 * Mutable row holder; distance and timeLink are kept as text, the way the table stores them.
 */
package app.model;

/**
 * A row of the device_history table.
 */
public class DeviceHistoryItem {

    public int id;
    public String title;
    public String distance;
    public String timeLink;
}
