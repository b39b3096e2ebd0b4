package com.pridator.utils.network.utils;

import com.google.gson.Gson;

/**
 * Stand-in for the launcher platform's Gson helper.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String jsonFromObject(Object object) {
        return GSON.toJson(object);
    }
}
