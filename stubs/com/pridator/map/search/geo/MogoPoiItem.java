package com.pridator.map.search.geo;

import com.pridator.map.MogoLatLng;

/**
 * Stand-in for the map platform's POI: a named place and its point.
 */
public class MogoPoiItem {
    private final String title;
    private final MogoLatLng point;

    public MogoPoiItem(String title, MogoLatLng point) {
        this.title = title;
        this.point = point;
    }

    public String getTitle() {
        return title;
    }

    public MogoLatLng getPoint() {
        return point;
    }
}
