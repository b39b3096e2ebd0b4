package com.pridator.map.search.poisearch;

/**
 * Stand-in for the map platform's POI search: searchPOI runs the query it was made with.
 */
public interface IMogoPoiSearch {
    MogoPoiResult searchPOI();
}
