/*
 * Holds a shared road report that addTrafficCheckInfo serializes with Gson. Gson also writes
 * private fields, so location and address appear in the JSON next to the public ones, under the
 * field names, for example nickname.
 */
package com.pridator.module.tanlu.model;

/**
 * * poiType 类型
 * * poiimgurl  图片地址
 * * nickname 上传者昵称
 * * headimgurl 上传头像
 * * location  中心点经纬度
 * * address  位置
 * * direction  角度
 */
public class UploadShareRoadInfo {
   public String poiType;
    public String poiImgUrl;
    public String nickname;
    public String headImgUrl;
    /**
     * addTrafficCheckInfo builds this as Center(lat, lng), latitude first.
     */
    private Center location;
    private String address;
   public  float direction;

    public UploadShareRoadInfo(String poiType, String poiImgUrl, String nickname, String headImgUrl, Center location, String address,float direction) {
        this.poiType = poiType;
        this.poiImgUrl = poiImgUrl;
        this.nickname = nickname;
        this.headImgUrl = headImgUrl;
        this.location = location;
        this.address = address;
        this.direction= direction;
    }
}
