package com.pridator.commons.network;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the launcher platform's request parameter builder: collects the appended values
 * into the map that build() returns.
 */
public class ParamsProvider {

    public static class Builder {
        private final Map<String, Object> params = new HashMap<>();

        public Builder(Context context) {
        }

        public Builder append(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Map<String, Object> build() {
            return params;
        }
    }
}
