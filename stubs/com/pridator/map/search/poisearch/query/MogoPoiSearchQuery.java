package com.pridator.map.search.poisearch.query;

/**
 * Stand-in for the map platform's POI query: a keyword and the city code that limits it (the
 * type is not used by the stand-in's search).
 */
public class MogoPoiSearchQuery {
    private final String keyword;
    private final String city;

    public MogoPoiSearchQuery() {
        this(null, null, null);
    }

    public MogoPoiSearchQuery(String keyword, String type, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }
}
