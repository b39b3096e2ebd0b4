/*
 * Holds the id, poiType and updateType that uploadDeleteErrorDataInfo serializes with Gson, under
 * these field names, into the data parameter of its request.
 */
package com.pridator.module.tanlu.model;

/**
 * id : 上传地点的id
 * poiType : 地点类型
 * updateType : 更新类型
 */
public class UploadErrorDataInfo {
        public String id;
       public String poiType;
       public String updateType;

        public UploadErrorDataInfo(String id, String poiType, String updateType) {
                this.id = id;
                this.poiType = poiType;
                this.updateType = updateType;
        }
}
