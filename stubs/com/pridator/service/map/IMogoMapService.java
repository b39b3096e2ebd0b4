package com.pridator.service.map;

import android.content.Context;

import com.pridator.map.location.IMogoLocationClient;
import com.pridator.map.search.poisearch.IMogoPoiSearch;
import com.pridator.map.search.poisearch.query.MogoPoiSearchQuery;

/**
 * Stand-in for the launcher platform's map service.
 */
public interface IMogoMapService {
    IMogoPoiSearch getPoiSearch(Context context, MogoPoiSearchQuery query);

    IMogoLocationClient getSingletonLocationClient(Context context);
}
