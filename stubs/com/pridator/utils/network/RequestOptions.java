package com.pridator.utils.network;

import android.content.Context;

/**
 * Stand-in for the launcher platform's request options; the module only passes them on.
 */
public class RequestOptions {

    public static RequestOptions create(Context context) {
        return new RequestOptions();
    }
}
