package com.pridator.map.search.geo;

import com.pridator.map.MogoLatLng;

/**
 * Stand-in for the map platform's POI: the point of a found place.
 */
public class MogoPoiItem {
    private final MogoLatLng point;

    public MogoPoiItem(MogoLatLng point) {
        this.point = point;
    }

    public MogoLatLng getPoint() {
        return point;
    }
}
