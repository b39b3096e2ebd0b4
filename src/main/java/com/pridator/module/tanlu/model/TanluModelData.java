/*
 * Sends the tanlu module's HTTP requests and hands their results to caller callbacks. The
 * constructor builds one TanluApiService from the network service found through ARouter, with the
 * base URL picked by DebugConfig's net mode. Most request methods follow the same path: Gson turns
 * model objects into JSON strings, ParamsProvider adds them to a parameter map with the device sn,
 * the call runs on the io scheduler, and a SubscribeImpl passes the result to the callback on the
 * main thread. getNaviInfo and getNavigationLineData share the NAVI_INFO preference, which
 * getNaviInfo reads and may rewrite. queryRodeInfo gets a position either from the last known
 * location or from a POI search on a spoken address, and only then asks for road info.
 */
package com.pridator.module.tanlu.model;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pridator.commons.data.BaseData;
import com.pridator.commons.debug.DebugConfig;
import com.pridator.commons.network.ParamsProvider;
import com.pridator.commons.network.SubscribeImpl;
import com.pridator.commons.network.Utils;
import com.pridator.map.MogoLatLng;
import com.pridator.map.location.MogoLocation;
import com.pridator.map.search.geo.MogoPoiItem;
import com.pridator.map.search.poisearch.IMogoPoiSearch;
import com.pridator.map.search.poisearch.MogoPoiResult;
import com.pridator.map.search.poisearch.query.MogoPoiSearchQuery;
import com.pridator.module.common.entity.MarkerExploreWay;
import com.pridator.module.tanlu.callback.AlongTheWayCallback;
import com.pridator.module.tanlu.callback.IThumbsUpCallback;
import com.pridator.module.tanlu.callback.NaviCallback;
import com.pridator.module.tanlu.callback.RoadInfoCallback;
import com.pridator.module.tanlu.callback.RoadLineCallback;
import com.pridator.module.tanlu.callback.UploadShareCallback;
import com.pridator.module.tanlu.callback.VoiceSearchCallback;
import com.pridator.module.tanlu.constant.HttpConst;
import com.pridator.module.tanlu.constant.TanluConstants;
import com.pridator.module.tanlu.fragment.TanluServiceManager;
import com.pridator.module.tanlu.net.TanluApiService;
import com.pridator.service.map.IMogoMapService;
import com.pridator.service.network.IMogoNetwork;
import com.pridator.utils.logger.Logger;
import com.pridator.utils.network.RequestOptions;
import com.pridator.utils.network.utils.GsonUtil;
import com.pridator.utils.storage.SharedPrefsMgr;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.pridator.module.tanlu.constant.ConstKt.TYPE_NAME_BLOCK;

/**
 * Description: 数据请求类
 */
public class TanluModelData {
    private static final String TAG = "TanluModelData";
    private final Context mContext;
    /**
     * Set once in the constructor and used by every request method, so a request made before
     * construction finishes has no service to call.
     */
    private TanluApiService mTanluApiService;

    public TanluModelData(Context context) {
        Logger.d(TAG, "TanluModelData ------->");
        mContext = context;
        // The cast assumes the "/networkservices/api" route resolves to an IMogoNetwork
        // implementation; the next line depends on that lookup.
        IMogoNetwork mogoNetwork = (IMogoNetwork) ARouter.getInstance().build("/networkservices/api").navigation(context);
        // The base URL is fixed here, so a later change of net mode does not affect this instance.
        mTanluApiService = mogoNetwork.create(TanluApiService.class, getBaseUrl());
    }

    /**
     * Chooses the host from the net mode: 3 gives HOST_PRODUCT, 4 gives HOST_SHOW, and any other
     * value gives HOST_TEST, so an unset or unknown mode falls back to the test host.
     */
    private String getBaseUrl() {
        if (DebugConfig.getNetMode() == 3) {
            return HttpConst.HOST_PRODUCT;
        }
        if (DebugConfig.getNetMode() == 4) {
            return HttpConst.HOST_SHOW;
        }
        return HttpConst.HOST_TEST;
    }

    /**
     * 语音控制请求路况信息
     *
     * @param keywords
     * @param city     城市
     * @param lon      当前经度
     * @param lat      当前纬度
     * @param adCode   区域代码
     * @param callback
     */
    public void getVoiceControlRoadData(String keywords, String city, Double lon, Double lat, String adCode, VoiceSearchCallback callback) {
        Gson gson = new Gson();
        // Center takes latitude first, while the coordinate list below is longitude first; keep
        // both orders when editing.
        SearchOnlineInfo searchOnlineInfo = new SearchOnlineInfo(keywords, city, 50, new Center(lat, lon), adCode);
        String searchInfoStr = gson.toJson(searchOnlineInfo);
        // The list is [lon, lat]. With the radius 20000 and the shape "circle" it forms the
        // getSnData payload, which getNavigationLineData builds in the same way.
        List<Double> lngAndLatList = new ArrayList<>();
        lngAndLatList.add(lon);
        lngAndLatList.add(lat);
        LocationCarsWithRadius locationCarsWithRadius = new LocationCarsWithRadius(lngAndLatList, 20000, "circle");
        String locationCarsWithRadiusStr = gson.toJson(locationCarsWithRadius);
        Logger.d(TAG, "getVoiceControlRoadData -------> " + Utils.getSn());
        // Sends three parameters: sn, the search JSON as data, and the circle JSON as getSnData.
        Map<String, Object> params = new ParamsProvider.Builder(mContext)
                .append("sn", Utils.getSn())
                .append("data", searchInfoStr)
                .append("getSnData", locationCarsWithRadiusStr)
                .build();
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread)
        // delivers every callback below on the main thread, so callbacks may update views.
        mTanluApiService.searchOnLineInformation(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscribeImpl<VoiceSearchResult>(RequestOptions.create(mContext)) {

            @Override
            public void onSuccess(VoiceSearchResult voiceSearchResult) {
                // The SubscribeImpl base handling runs first, then the caller's callback.
                super.onSuccess(voiceSearchResult);
                callback.onSuccess(voiceSearchResult);
                Logger.d(TAG, "getVoiceControlRoadData onSuccess ------>");
            }

            @Override
            public void onError(String s, int errorCode) {
                super.onError(s, errorCode);
                callback.onFail(s, errorCode);
                Logger.e(TAG, "getVoiceControlRoadData onError message= " + s + ">>code =" + errorCode);
            }

            // The Throwable overload has no error code, so callers receive -1 together with the
            // exception message, which may be null.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onFail(e.getMessage(), -1);
                Logger.d(TAG, "getVoiceControlRoadData onError ------> e= " + e.getMessage());
            }
        });
    }

    /**
     * 请求路线信息
     *
     * @param callback
     */
    public void getRoadLineData(RoadLineCallback callback) {
        // Sends only the sn. The result reaches a RoadLineCallback as a PathLineResult, in the
        // same way as getNaviRoadLineInfo but from a different endpoint.
        Logger.d(TAG, "getRoadLineData -------> =" + Utils.getSn());
        Map<String, Object> params = new ParamsProvider.Builder(mContext)
                .append("sn", Utils.getSn())
                .build();
        mTanluApiService.getRoadLineInfo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscribeImpl<PathLineResult>(RequestOptions.create(mContext)) {
            @Override
            public void onSuccess(PathLineResult pathLineResult) {
                super.onSuccess(pathLineResult);
                callback.onSuccess(pathLineResult);
                Logger.d(TAG, "getRoadLineData onSuccess ------>");
            }

            @Override
            public void onError(String s, int errorCode) {
                super.onError(s, errorCode);
                callback.onFail(s, errorCode);
                Logger.e(TAG, "getRoadLineData onError message= " + s + ">>code =" + errorCode);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                callback.onFail(e.getMessage(), -1);
                Logger.d(TAG, "getRoadLineData onError ------> e= " + e.getMessage());
            }
        });
    }

    /**
     * 获得导航路线
     *
     * @param callback
     */
    public void getNaviRoadLineInfo(RoadLineCallback callback) {
        // Takes the same parameters and callback type as getRoadLineData; only the called endpoint
        // differs.
        Logger.d(TAG, "getNaviRoadLineInfo -------> =" + Utils.getSn());
        Map<String, Object> params = new ParamsProvider.Builder(mContext)
                .append("sn", Utils.getSn())
                .build();
        mTanluApiService.getNaviRoadLineInfo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscribeImpl<PathLineResult>(RequestOptions.create(mContext)) {
            @Override
            public void onSuccess(PathLineResult pathLineResult) {
                super.onSuccess(pathLineResult);
                callback.onSuccess(pathLineResult);
                Logger.d(TAG, "getNaviRoadLineInfo onSuccess ------>");
            }

            @Override
            public void onError(String s, int errorCode) {
                super.onError(s, errorCode);
                callback.onFail(s, errorCode);
                Logger.e(TAG, "getNaviRoadLineInfo onError message= " + s + ">>code =" + errorCode);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                callback.onFail(e.getMessage(), -1);
                Logger.d(TAG, "getNaviRoadLineInfo onError ------> e= " + e.getMessage());
            }
        });
    }

    /**
     * 请求顺路信息
     *
     * @param lng
     * @param lat
     * @param callback
     */
    public void getNavigationLineData(Double lng, Double lat, AlongTheWayCallback callback) {
        Gson gson = new Gson();
        // This needs a stored navi_info: getNaviInfo returns null without one, and the callback
        // then fails with code -1. For non-zero coordinates getNaviInfo rewrites the preference.
        NaviLatLngInfo naviLatLngInfo = getNaviInfo(lng, lat);
        if (naviLatLngInfo == null) {
            callback.onFail("没有保存的导航信息", -1);
            return;
        }
        // When the coordinates are non-zero, getNaviInfo has already replaced the start with them,
        // so the request goes from the current position to the stored end.
        NaviLatLng routeLineStartEndData = new NaviLatLng(naviLatLngInfo.fromStart(), naviLatLngInfo.toEnd());
        Logger.d(TAG, "getNavigationLineData -------> " + Utils.getSn());
        List<Double> lngAndLatList = new ArrayList<>();
        lngAndLatList.add(lng);
        lngAndLatList.add(lat);
        LocationCarsWithRadius locationCarsWithRadius = new LocationCarsWithRadius(lngAndLatList, 20000, "circle");
        String locationCarsWithRadiusStr = gson.toJson(locationCarsWithRadius);
        // Unlike the other requests, the sn is not in this map. It is passed as a separate
        // argument to requestInformationAlongTheWay.
        Map<String, Object> params = new ParamsProvider.Builder(mContext)
                .append("onTheWayData", gson.toJson(routeLineStartEndData))
                .append("getSnData", locationCarsWithRadiusStr)
                .build();
        mTanluApiService.requestInformationAlongTheWay(Utils.getSn(),params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscribeImpl<InformationAndLiveCarResult>(RequestOptions.create(mContext)) {

            @Override
            public void onSuccess(InformationAndLiveCarResult alongTheWayViewModel) {
                super.onSuccess(alongTheWayViewModel);
                callback.onSuccess(alongTheWayViewModel);
                Logger.d(TAG, "getNavigationLineData onSuccess ------>");
            }

            @Override
            public void onError(String s, int i) {
                super.onError(s, i);
                callback.onFail(s, i);
                Logger.e(TAG, "getNavigationLineData onError message= " + s + ">>code =" + i);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onFail(e.getMessage(), -1);
                Logger.d(TAG, "getNavigationLineData onError ------> e= " + e.getMessage());
            }
        });
    }

    /**
     * 获取保存的导航数据，经纬度有效时将其作为起点并保存
     *
     * @param lng
     * @param lat
     * @return
     */
    public NaviLatLngInfo getNaviInfo(Double lng, Double lat) {
        // Gson returns null for a missing or empty string, which is the null case handled below. A
        // stored string that is not valid JSON makes fromJson throw.
        String naviLatLngInfoStr = SharedPrefsMgr.getInstance(mContext).getString(TanluConstants.NAVI_INFO);
        Logger.d(TAG, " getNaviInfo naviInfo =" + naviLatLngInfoStr);
        NaviLatLngInfo naviLatLngInfo = new Gson().fromJson(naviLatLngInfoStr, NaviLatLngInfo.class);
        Logger.d(TAG, "getLocNaviInfo lat = " + lat + "  -----> lon = " + lng);
        if (naviLatLngInfo == null) {
            return null;
        } else if (lng == 0.0 || lat == 0.0) {
            return naviLatLngInfo;
        } else {
            // The coordinates are stored as strings by concatenation, so 39.9 becomes "39.9".
            naviLatLngInfo.setFromPoiLatitude(lat + "");
            naviLatLngInfo.setFromPoiLongitude(lng + "");
            // Saving here makes later reads of NAVI_INFO start from the latest position.
            SharedPrefsMgr.getInstance(mContext).putString(TanluConstants.NAVI_INFO, new Gson().toJson(naviLatLngInfo));
            return naviLatLngInfo;
        }
    }

    /**
     * 添加路况信息
     *
     * @param poiType
     * @param poiImgUrl
     * @param nickName
     * @param headImgUrl
     * @param lat
     * @param lng
     * @param address
     * @param direction
     * @param callback
     */
    public void addTrafficCheckInfo(String poiType, String poiImgUrl, String nickName, String headImgUrl, double lat, double lng, String address, float direction, UploadShareCallback callback) {
        Gson gson = new Gson();
        // Center is built as (lat, lng), latitude first, as in getVoiceControlRoadData.
        UploadShareRoadInfo uploadShareRoadInfo = new UploadShareRoadInfo(poiType, poiImgUrl, nickName, headImgUrl, new Center(lat, lng), address, direction);
        String uploadShareRoadInfoStr = gson.toJson(uploadShareRoadInfo);
        Logger.d(TAG, "addTrafficCheckInfo sn= " + Utils.getSn() + ">> uploadShareStr =" + uploadShareRoadInfoStr);
        // The serialized report goes in as data next to the sn.
        Map<String, Object> params = new ParamsProvider.Builder(mContext)
                .append("sn", Utils.getSn())
                .append("data", uploadShareRoadInfoStr)
                .build();
        mTanluApiService.uploadCheckTrafficInfor(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscribeImpl<BaseData>(RequestOptions.create(mContext)) {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                callback.onSuccess(baseData);
                Logger.d(TAG, "addTrafficCheckInfo onSuccess ------>");
            }

            @Override
            public void onError(String s, int i) {
                super.onError(s, i);
                callback.onFail(s, i);
                Logger.e(TAG, "addTrafficCheckInfo onError message= " + s + ">>code =" + i);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                callback.onFail(e.getMessage(), -1);
                Logger.d(TAG, "addTrafficCheckInfo onError ------> e= " + e.getMessage());
            }
        });
    }

    /**
     * 上报删除数据信息
     *
     * @param id
     * @param poiType
     * @param updateType
     * @param callback
     */
    public void uploadDeleteErrorDataInfo(String id, String poiType, String updateType, UploadShareCallback callback) {
        Gson gson = new Gson();
        // The three values are serialized with Gson under the field names id, poiType and
        // updateType.
        UploadErrorDataInfo uploadErrorDataInfo = new UploadErrorDataInfo(id, poiType, updateType);
        String uploadErrorDataInfoStr = gson.toJson(uploadErrorDataInfo);
        Logger.d(TAG, "uploadDeleteErrorDataInfo sn= " + Utils.getSn() + ">> uploadShareStr =" + uploadErrorDataInfoStr);
        Map<String, Object> params = new ParamsProvider.Builder(mContext)
                .append("sn", Utils.getSn())
                .append("data", uploadErrorDataInfoStr)
                .build();
        mTanluApiService.uploadDeleteErrorData(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscribeImpl<BaseData>(RequestOptions.create(mContext)) {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                callback.onSuccess(baseData);
                Logger.d(TAG, "uploadDeleteErrorDataInfo onSuccess ------>");
            }

            @Override
            public void onError(String s, int i) {
                super.onError(s, i);
                callback.onFail(s, i);
                Logger.e(TAG, "uploadDeleteErrorDataInfo onError message= " + s + ">>code =" + i);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                callback.onFail(e.getMessage(), -1);
                Logger.d(TAG, "uploadDeleteErrorDataInfo onError ------> e= " + e.getMessage());
            }
        });
    }


    /**
     * Turns each point into a "lng,lat" string, longitude first, keeping the list order. For
     * example, lng 116.4 and lat 39.9 give "116.4,39.9". An empty list gives an empty list.
     */
    private List<String> getLatLngRequest(List<MogoLatLng> latLnglist) {
        List<String> resultList = new ArrayList<>();
        for (int i = 0; i < latLnglist.size(); i++) {
            resultList.add(latLnglist.get(i).lng + "," + latLnglist.get(i).lat);
        }
        return resultList;
    }

    /**
     * 根据路线坐标点请求沿途信息，用于地图展示点位
     *
     * @param mogoLatLngList
     * @param callback
     */
    public void getNaviInformation(List<MogoLatLng> mogoLatLngList, NaviCallback callback) {
        Gson gson = new Gson();
        // A null list returns at once, and the callback is never called, so the caller gets
        // neither success nor failure.
        if (mogoLatLngList == null) return;
        // The point strings and the value 10 go into NaviRoadRequest, whose JSON is sent as data
        // together with the sn.
        NaviRoadRequest naviRoadRequest = new NaviRoadRequest(getLatLngRequest(mogoLatLngList), 10);
        String naviRoadRequestStr = gson.toJson(naviRoadRequest);
        Logger.d(TAG, "getNaviInformation naviStr = " + naviRoadRequestStr);
        Map<String, Object> params = new ParamsProvider.Builder(mContext)
                .append("sn", Utils.getSn())
                .append("data", naviRoadRequestStr)
                .build();
        mTanluApiService.getNaviInformation(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscribeImpl<NaviResult>(RequestOptions.create(mContext)) {
            @Override
            public void onSuccess(NaviResult naviResult) {
                super.onSuccess(naviResult);
                callback.onSuccess(naviResult);
                Logger.d(TAG, "getNaviInformation onSuccess ------>");
            }

            @Override
            public void onError(String s, int errorCode) {
                super.onError(s, errorCode);
                callback.onFail(s, errorCode);
                Logger.e(TAG, "getNaviInformation onError message= " + s + ">>code =" + errorCode);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                callback.onFail(e.getMessage(), -1);
                Logger.d(TAG, "getNaviInformation onError ------> e= " + e.getMessage());
            }
        });
    }

    /**
     * 获得当前的路况信息
     *
     * @param voiceCmdData
     * @param callback
     */
    public void queryRodeInfo(VoiceCmdData voiceCmdData, RoadInfoCallback callback) {
        Logger.d(TAG, "queryRodeInfo: " + voiceCmdData);
        // There are two ways to get a position. When the command means "here", the last known
        // location is used at once. Otherwise the spoken address is first resolved through a POI
        // search.
        if (voiceCmdData.isHere()) {
            MogoLocation lastKnowLocation = TanluServiceManager.getServiceApis().getMapServiceApi()
                    .getSingletonLocationClient(mContext).getLastKnowLocation();
            Location loc =new Location(lastKnowLocation.getLatitude(),lastKnowLocation.getLongitude());
            // The position is reported before the road query is sent, so the caller has it even if
            // the query fails.
            callback.onLocatSuccess(lastKnowLocation.getLatitude(),lastKnowLocation.getLongitude());
            RoadInfoRequest request;
            // A block query asks for two types, congestion-compat and current. Any other object
            // sends only the single type taken from the command.
            if (voiceCmdData.getObj().equals(TYPE_NAME_BLOCK)) {
                request = new RoadInfoRequest(loc, new String[]{TanluConstants.TANLU_ROAD_CONGESTION_COMPAT, TanluConstants.TANLU_ROAD_CURRENT}, false, false);
            } else {
                 request = new RoadInfoRequest(loc, new String[]{voiceCmdData.getType()}, false, false);
            }
            Map<String, Object> params = new ParamsProvider.Builder(mContext).append("sn", Utils.getSn())
                    .append("data", GsonUtil.jsonFromObject(request))
                    .build();
            mTanluApiService.queryRoadInfos(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscribeImpl<BaseDataCompat<RoadInfos>>(RequestOptions.create(mContext)) {
                // As in the address branch, a Throwable is reported with code -1.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callback.onQueryRoadInfoFail(e.getMessage(), -1);
                }

                @Override
                public void onSuccess(BaseDataCompat<RoadInfos> o) {
                    super.onSuccess(o);
                    Logger.d(TAG, "搜索附近路况信息成功: " + o);
                    // Only the data inside the result is passed on. The wrapper and the result are
                    // assumed to be non-null.
                    callback.onQueryRoadInfoSuccess(o.getResult().getData());
                    Logger.d(TAG, "搜索附近路况信息成功2: " + o);
                }

                @Override
                public void onError(String message, int code) {
                    super.onError(message, code);
                    callback.onQueryRoadInfoFail(message, code);
                }
            });
        } else {
            // The POI search runs synchronously inside this emitter on an io thread. The emitter
            // emits at most one result or one error.
            Observable.create(new ObservableOnSubscribe<MogoPoiResult>() {
                @Override
                public void subscribe(ObservableEmitter<MogoPoiResult> emitter) throws Exception {
                    IMogoMapService api = TanluServiceManager.getServiceApis().getMapServiceApi();
                    // The city code of the last known location limits the address search to that
                    // area.
                    String adCode = api.getSingletonLocationClient(mContext).getLastKnowLocation().getCityCode();
                    MogoPoiSearchQuery query = new MogoPoiSearchQuery(voiceCmdData.getLocation(), "", adCode);
                    IMogoPoiSearch search = api.getPoiSearch(mContext, query);
                    MogoPoiResult mogoPoiResult = search.searchPOI();
                    // Only a result with at least one POI is emitted. An empty or null result
                    // becomes an error, which reaches the onError(Throwable) overload below.
                    if (mogoPoiResult != null && mogoPoiResult.getPois() != null && mogoPoiResult.getPois().size() > 0) {
                        emitter.onNext(mogoPoiResult);
                    } else {
                        emitter.onError(new IllegalArgumentException("没有根据地址查询到对应的经纬度"));
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new Function<MogoPoiResult, Observable<BaseDataCompat<RoadInfos>>>() {
                @Override
                public Observable<BaseDataCompat<RoadInfos>> apply(MogoPoiResult mogoPoiResult) throws Exception {
                    Logger.d(TAG, "查询目标地址经纬度成功===" + Thread.currentThread().getName());
                    // Only the first POI is used, even when the search returns several.
                    MogoPoiItem item = mogoPoiResult.getPois().get(0);
                    Location loc = new Location(item.getPoint().lat, item.getPoint().lon);
                    RoadInfoRequest request;
                    callback.onLocatSuccess(loc.getLat(), loc.getLon());
                    if (voiceCmdData.getObj().equals(TYPE_NAME_BLOCK)) {
                        request = new RoadInfoRequest(loc, new String[]{TanluConstants.TANLU_ROAD_CONGESTION_COMPAT, TanluConstants.TANLU_ROAD_CURRENT}, false, false);
                    } else {
                        request = new RoadInfoRequest(loc, new String[]{voiceCmdData.getType()}, false, false);
                    }
                    Map<String, Object> params = new ParamsProvider.Builder(mContext)
                            .append("sn", Utils.getSn())
                            .append("data", GsonUtil.jsonFromObject(request))
                            .build();
                    return mTanluApiService.queryRoadInfos(params);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscribeImpl<BaseDataCompat<RoadInfos>>(RequestOptions.create(mContext)) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // -1 marks failures raised locally, such as an empty POI search or a failed
                    // connection, rather than by the server.
                    callback.onQueryRoadInfoFail(e.getMessage(), -1);
                }

                @Override
                public void onSuccess(BaseDataCompat<RoadInfos> o) {
                    super.onSuccess(o);
                    Logger.d(TAG, "当前线程为" + Thread.currentThread().getName() + " 搜索目标地址路况信息成功: " + o);
                    callback.onQueryRoadInfoSuccess(o.getResult().getData());
                }

                @Override
                public void onError(String message, int code) {
                    super.onError(message, code);
                    callback.onQueryRoadInfoFail(message, code);
                }
            });
        }
    }

    /**
     * Unlike the other requests, the map is built directly, without ParamsProvider, and holds only
     * data. The sn travels inside ThumbsUpRequest, with null as its second value. Both error
     * overloads end in onThumbsUpFail, which carries no message or code.
     */
    public void thumbsUp(MarkerExploreWay it, IThumbsUpCallback callback) {
        ThumbsUpRequest thumbsUpRequest = new ThumbsUpRequest(Utils.getSn(), null, it.getPoiType(), it.getInfoId());
        Map<String, Object> params = new HashMap<>();
        params.put("data", GsonUtil.jsonFromObject(thumbsUpRequest));
        mTanluApiService.addLikes(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscribeImpl<BaseDataCompat<String>>(RequestOptions.create(mContext)) {
                    @Override
                    public void onSuccess(BaseDataCompat<String> o) {
                        super.onSuccess(o);
                        callback.onThumbsUpSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onThumbsUpFail();
                    }

                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        callback.onThumbsUpFail();
                    }
                });
    }
}
