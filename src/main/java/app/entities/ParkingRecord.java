/*
 * Plain mutable entity whose public fields match ParkingModel's columns by name. ParkingDao.insert
 * writes them, and history rows show them.
 */
package app.entities;

/**
 * One finished parking, a row of table ParkingModel: where the car stood, when it was parked and
 * when the parking was stopped.
 */
public class ParkingRecord {
    // Primary key, given by the table on insert.
    public int id;
    public String address;
    public double latitude;
    public double longitude;
    public long parkedAt;
    public long savedAt;
}
