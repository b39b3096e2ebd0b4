/*
 * Stateless helpers that format distance labels, compute list sampling intervals and parse voice
 * command JSON with Gson.
 */
package com.pridator.module.tanlu.util;

import com.google.gson.Gson;
import com.pridator.module.tanlu.model.VoiceCmdData;

import java.text.DecimalFormat;

public class Utils {

    //上限1千
    public static String handleDistance(double distance) {
        // Below 1000 the raw double is printed, e.g. 350 gives "350.0M". At 1000 or more the value
        // is shown in kilometres to one decimal, e.g. 1530 gives "1.5KM".
        if (distance < 1000) {
            return distance + "M";
        } else {
            final DecimalFormat df = new DecimalFormat("0.0");
            double transformDistance = distance / 1000;
            return df.format(transformDistance) + "KM";
        }

    }

    public static int getIntervalValue(int listSize) {

        // Integer division already truncates, e.g. 40 items give 2, so the format-and-parse step
        // returns the same number.
        final int transformSize = listSize / 15;
        final DecimalFormat df = new DecimalFormat("0");
        return Integer.parseInt(df.format(transformSize));
    }

    public static VoiceCmdData parseTOVoiceCmdData(String dataJsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(dataJsonStr, VoiceCmdData.class);
    }
}
