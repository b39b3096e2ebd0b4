package com.pridator.map.location;

/**
 * Stand-in for the map platform's location fix.
 */
public class MogoLocation {
    private final double latitude;
    private final double longitude;
    private final String cityCode;

    public MogoLocation(double latitude, double longitude, String cityCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityCode() {
        return cityCode;
    }
}
