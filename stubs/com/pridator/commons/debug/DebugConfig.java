package com.pridator.commons.debug;

/**
 * Stand-in for the launcher platform's debug settings: the net mode comes from the system property
 * {@value #NET_MODE} (0 when unset).
 */
public class DebugConfig {
    public static final String NET_MODE = "pridator.netMode";

    public static int getNetMode() {
        return Integer.getInteger(NET_MODE, 0);
    }
}
