package com.pridator.module.common.entity;

/**
 * Stand-in for the launcher platform's road-event marker, as the backend sends it: its id, type,
 * address and distance in metres from the searched point.
 */
public class MarkerExploreWay {
    private String infoId;
    private String poiType;
    private String address;
    private double distance;

    public MarkerExploreWay(String infoId, String poiType, String address, double distance) {
        this.infoId = infoId;
        this.poiType = poiType;
        this.address = address;
        this.distance = distance;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getPoiType() {
        return poiType;
    }

    public String getAddress() {
        return address;
    }

    public double getDistance() {
        return distance;
    }
}
