/*
 * Acts as a static registry of platform service handles for the module. init resolves the
 * service-apis object through ARouter, copies each sub-API out of it, fetches the chat provider
 * from its own route, and builds the POI search and location client from the map service. Every
 * getter just returns its cached field, so each one yields null until init has run, and a second
 * init overwrites every field with fresh lookups.
 */
package com.pridator.module.tanlu.fragment;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridator.map.location.IMogoLocationClient;
import com.pridator.map.search.poisearch.IMogoPoiSearch;
import com.pridator.map.search.poisearch.query.MogoPoiSearchQuery;
import com.pridator.module.carchattingprovider.ICarsChattingProvider;
import com.pridator.service.IMogoServiceApis;
import com.pridator.service.analytics.IMogoAnalytics;
import com.pridator.service.datamanager.IMogoDataManager;
import com.pridator.service.intent.IMogoIntentManager;
import com.pridator.service.map.IMogoMapService;
import com.pridator.service.module.IMogoRegisterCenter;
import com.pridator.service.statusmanager.IMogoStatusManager;
import com.pridator.service.windowview.IMogoTopViewManager;

public class TanluServiceManager {

    /**
     * Source of both mPoiSearch and mLocationClient in init.
     */
    private static IMogoMapService mMapService;
    /**
     *POI搜索组件
     */
    private static IMogoPoiSearch mPoiSearch;

    private static IMogoLocationClient mLocationClient;

    private static IMogoDataManager mDataManager;

    private static IMogoServiceApis mServiceApis;

    /**
     * 状态监听
     */
    private static IMogoStatusManager mIMogoStatusManager;

    /**
     * 埋点统计
     */
    private static IMogoAnalytics mAnalytics;

    /**
     * 内部通信
     **/
    private static IMogoIntentManager mogoIntentManager;

    /**
     * 注册组件的任务
     **/
    private static IMogoRegisterCenter mogoRegisterCenter;


    /**
     * 持久连接
     */
    private static ICarsChattingProvider mCarsChattingProvider;

    /**
     * IMogoTopView
     */
    private static IMogoTopViewManager mIMogoTopViewManager;

    /**
     * Order matters here: mServiceApis must be set before the sub-API reads, and mMapService
     * before the POI search and location client are built. If the router returns null for the
     * service apis, the next line throws.
     */
    public static void init(Context context) {
        mServiceApis = (IMogoServiceApis) ARouter.getInstance()
                .build("/mogoservice/apis")
                .navigation(context);

        mMapService = mServiceApis.getMapServiceApi();
        mDataManager =  mServiceApis.getDataManagerApi();
        mIMogoStatusManager = mServiceApis.getStatusManagerApi();
        mAnalytics  = mServiceApis.getAnalyticsApi();
        mogoIntentManager= mServiceApis.getIntentManagerApi();
        mogoRegisterCenter = mServiceApis.getRegisterCenterApi();
        // Looked up by its own route without a context, independent of mServiceApis.
        mCarsChattingProvider = (ICarsChattingProvider) ARouter.getInstance().build("/callchat/provider").navigation();
        mIMogoTopViewManager = mServiceApis.getTopViewManager();
        // Built with a new default query rather than one supplied by a caller.
        mPoiSearch=mMapService.getPoiSearch(context,new MogoPoiSearchQuery());
        // Obtained from the map service's singleton accessor, with the same context as the POI
        // search.
        mLocationClient = mMapService.getSingletonLocationClient(context);
    }

    public static IMogoTopViewManager getIMogoTopViewManager() {
        return mIMogoTopViewManager;
    }

    public static IMogoRegisterCenter getIMogoRegisterCenter() {
        return mogoRegisterCenter;
    }
    /**
     *  通过接口调用地图服务
     * @return
     */
    public static IMogoMapService getMapService() {

        return mMapService;
    }

    public static IMogoPoiSearch getPoiSearch() {
        return mPoiSearch;
    }

    public static IMogoLocationClient getLocationClient() {
        return mLocationClient;
    }

    public static IMogoAnalytics getAnalytics() {
        return mAnalytics;
    }


    public static IMogoIntentManager getMogoIntentManager() {
        return mogoIntentManager;
    }
    /**
     *  通过接口调用状态服务
     * @return
     */
    public static IMogoStatusManager getMogoStatusManager() {

        return mIMogoStatusManager;
    }
    /**
     *  通过接口调用数据服务
     * @return
     */
    public static IMogoDataManager getDataManager() {

        return mDataManager;
    }

    /**
     * 通过接口获取服务api
     * @return
     */
    public static IMogoServiceApis getServiceApis() {
        return mServiceApis;
    }

    /**
     * Unlike the other handles, this one is not taken from mServiceApis.
     */
    public static ICarsChattingProvider getCarsChattingProvider() {
        return mCarsChattingProvider;
    }
}
