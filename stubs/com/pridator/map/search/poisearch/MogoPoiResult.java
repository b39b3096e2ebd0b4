package com.pridator.map.search.poisearch;

import com.pridator.map.search.geo.MogoPoiItem;

import java.util.List;

/**
 * Stand-in for the map platform's POI search result.
 */
public class MogoPoiResult {
    private final List<MogoPoiItem> pois;

    public MogoPoiResult(List<MogoPoiItem> pois) {
        this.pois = pois;
    }

    public List<MogoPoiItem> getPois() {
        return pois;
    }
}
