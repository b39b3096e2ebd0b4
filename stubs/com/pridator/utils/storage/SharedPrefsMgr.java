/*
 * Each getInstance call builds a new wrapper over one private preferences file.
 */
package com.pridator.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the launcher platform's preference store, over SharedPreferences.
 */
public class SharedPrefsMgr {
    private final SharedPreferences prefs;

    private SharedPrefsMgr(Context context) {
        prefs = context.getSharedPreferences("pridator_prefs", Context.MODE_PRIVATE);
    }

    public static SharedPrefsMgr getInstance(Context context) {
        return new SharedPrefsMgr(context);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
