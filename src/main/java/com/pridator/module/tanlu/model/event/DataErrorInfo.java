/*
 * Holds a POI id, POI type and update type that DataErrorReceiver copies from broadcast extras
 * before posting this object on the default EventBus.
 */
package com.pridator.module.tanlu.model.event;

import java.io.Serializable;

/**
 * 数据纠错消息
 * 带着相应marker信息
 */
public class DataErrorInfo implements Serializable {

    public String id;
    public String poiType;
    public String updateType;

    public DataErrorInfo(String id,String poiType,String updateType) {
        this.id = id;
        this.poiType = poiType;
        this.updateType = updateType;
    }

}
