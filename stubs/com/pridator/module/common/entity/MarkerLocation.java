package com.pridator.module.common.entity;

/**
 * Stand-in for the launcher platform's marker location.
 */
public class MarkerLocation {
    private final String address;
    private final double lat;
    private final double lon;

    public MarkerLocation(String address, double lat, double lon) {
        this.address = address;
        this.lat = lat;
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
