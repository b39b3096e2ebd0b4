/*
 * Declares Retrofit endpoints: each method is a form-encoded POST whose map entries become form
 * fields. Each method returns an RxJava Observable that sends the request only once subscribed.
 * Responses are converted to BaseData, BaseDataCompat<T> or a specific result type by the
 * converter of the Retrofit instance that builds this interface. Most paths are relative to the
 * base URL, but the two that begin with a slash resolve against the host root, which drops any
 * path segment in the base URL.
 */
package com.pridator.module.tanlu.net;

import com.pridator.commons.data.BaseData;
import com.pridator.module.tanlu.model.BaseDataCompat;
import com.pridator.module.tanlu.model.InformationAndLiveCarResult;
import com.pridator.module.tanlu.model.NaviResult;
import com.pridator.module.tanlu.model.PathLineResult;
import com.pridator.module.tanlu.model.RoadInfos;
import com.pridator.module.tanlu.model.VoiceSearchResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only requestInformationAlongTheWay sends a value outside the form body: it puts sn in the URL
 * query string alongside the posted fields.
 */
public interface TanluApiService {

    /********************************************* map *********************************************/
    /**
     * 获取沿途的信息
     */
    @POST("deva/car/path/no/getOnTheWayDataAndSn/v1")
    @FormUrlEncoded
    Observable<InformationAndLiveCarResult> requestInformationAlongTheWay(@Query("sn") String sn, @FieldMap Map<String, Object> params);

    /**
     * Unlike the deva/car routes, this one posts under the yycp-travel-condition path, yet it
     * shares PathLineResult with getNaviRoadLineInfo.
     */
    @FormUrlEncoded
    @POST("yycp-travel-condition/travelDetail/info/no/commuter/v1")
    Observable<PathLineResult> getRoadLineInfo(@FieldMap Map<String, Object> params);

    /**
     * 更新导航时规划线路的信息
     */
    @FormUrlEncoded
    @POST("deva/car/path/no/getOnWayPushData/v1")
    Observable<PathLineResult> getNaviRoadLineInfo(@FieldMap Map<String, Object> param);

    /**
     * 语音意图解析请求地址信息
     */
    @FormUrlEncoded
    @POST("deva/car/search/no/searchInforationByAddress/v1")
    Observable<VoiceSearchResult> searchOnLineInformation(@FieldMap Map<String, Object> param);


    /********************************************* 检查路况 ******************************************/

    @POST("deva/car/poi/no/addNovelty/v1")
    @FormUrlEncoded
    Observable<BaseData> uploadCheckTrafficInfor(@FieldMap Map<String, Object> params);

    /**
     * 按坐标请求信息
     */
    @FormUrlEncoded
    @POST("deva/car/search/no/searchInforationByCoordinates/v1")
    Observable<NaviResult> getNaviInformation(@FieldMap Map<String, Object> param);

    /**
     * Like uploadCheckTrafficInfor, this returns plain BaseData, so callers get no typed payload
     * back.
     */
    @POST("deva/car/poi/no/carPoiErrorRecovery/v1")
    @FormUrlEncoded
    Observable<BaseData> uploadDeleteErrorData(@FieldMap Map<String, Object> params);

    /**
     * 实时路况数据
     */
    @POST("/yycp-launcherSnapshot/launcherSnapshot/searchRoadEventsSync")
    @FormUrlEncoded
    Observable<BaseDataCompat<RoadInfos>> queryRoadInfos(@FieldMap Map<String, Object> param);

    /**
     * 点赞
     */
    @POST("/deva/poiInfoFabulous/car/poi/no/addPoiInfoFabulous/v1")
    @FormUrlEncoded
    Observable<BaseDataCompat<String>> addLikes(@FieldMap Map<String, Object> params);



}
