package com.pridator.service.map;

import android.content.Context;

import com.pridator.map.MogoLatLng;
import com.pridator.map.location.IMogoLocationClient;
import com.pridator.map.location.MogoLocation;
import com.pridator.map.search.geo.MogoPoiItem;
import com.pridator.map.search.poisearch.IMogoPoiSearch;
import com.pridator.map.search.poisearch.MogoPoiResult;
import com.pridator.map.search.poisearch.query.MogoPoiSearchQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the launcher's map service: the host sets the last known location and registers
 * named places; a POI search finds the places whose name holds the query's keyword, in the query's
 * city when it names one.
 */
public class MogoMapService implements IMogoMapService {
    private volatile MogoLocation lastKnowLocation;
    private final Map<String, MogoLocation> places = new ConcurrentHashMap<>();
    private final IMogoLocationClient locationClient = () -> lastKnowLocation;

    public void setLastKnowLocation(MogoLocation location) {
        lastKnowLocation = location;
    }

    public void registerPlace(String name, MogoLocation location) {
        places.put(name, location);
    }

    @Override
    public IMogoPoiSearch getPoiSearch(Context context, MogoPoiSearchQuery query) {
        return () -> {
            List<MogoPoiItem> found = new ArrayList<>();
            String keyword = query.getKeyword();
            for (Map.Entry<String, MogoLocation> place : places.entrySet()) {
                MogoLocation at = place.getValue();
                boolean inCity = query.getCity() == null || query.getCity().isEmpty()
                        || query.getCity().equals(at.getCityCode());
                if (keyword != null && !keyword.isEmpty() && place.getKey().contains(keyword) && inCity) {
                    found.add(new MogoPoiItem(new MogoLatLng(at.getLatitude(), at.getLongitude())));
                }
            }
            return new MogoPoiResult(found);
        };
    }

    @Override
    public IMogoLocationClient getSingletonLocationClient(Context context) {
        return locationClient;
    }
}
