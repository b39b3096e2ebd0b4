/*
 * Serializable holder for one map marker's type, image URL, longitude, latitude, custom flag and
 * source type, all assigned by its single constructor.
 */
package com.pridator.module.tanlu.model.event;

import java.io.Serializable;

public class MarkerInfo implements Serializable {

    public String type;
    public String imageUrl;
    public double lon;
    public double lat;
    /**
     * The false initializer is always overwritten, because the only constructor assigns this
     * field.
     */
    public boolean isCumtom = false;
    public String fromType;

    public MarkerInfo(String type, String imageUrl, double lon, double lat, boolean isCumtom, String fromType) {

        this.type = type;
        this.imageUrl = imageUrl;
        this.lon = lon;
        this.lat = lat;
        this.isCumtom = isCumtom;
        this.fromType = fromType;
    }

}
