package com.pridator.map.location;

/**
 * Stand-in for the map platform's location client.
 */
public interface IMogoLocationClient {
    MogoLocation getLastKnowLocation();
}
