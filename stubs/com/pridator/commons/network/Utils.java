package com.pridator.commons.network;

/**
 * Stand-in for the launcher platform's device helpers: the serial number comes from the system
 * property {@value #SN} (empty when unset).
 */
public class Utils {
    public static final String SN = "pridator.sn";

    public static String getSn() {
        return System.getProperty(SN, "");
    }
}
