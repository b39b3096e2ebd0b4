package com.pridator.map;

/**
 * Stand-in for the map platform's coordinate: lng and lon both hold the longitude, since the
 * module reads both.
 */
public class MogoLatLng {
    public final double lat;
    public final double lng;
    public final double lon;

    public MogoLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        this.lon = lng;
    }
}
