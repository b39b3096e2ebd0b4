package com.pridator.utils.logger;

import android.util.Log;

/**
 * Stand-in for the launcher platform's logger: hands on to android.util.Log.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
