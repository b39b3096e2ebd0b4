package com.pridator.service;

import android.content.Context;

import com.pridator.service.analytics.IMogoAnalytics;
import com.pridator.service.datamanager.IMogoDataManager;
import com.pridator.service.datamanager.MogoDataManager;
import com.pridator.service.intent.IMogoIntentManager;
import com.pridator.service.map.IMogoMapService;
import com.pridator.service.map.MogoMapService;
import com.pridator.service.module.IMogoRegisterCenter;
import com.pridator.service.statusmanager.IMogoStatusManager;
import com.pridator.service.windowview.IMogoTopViewManager;
import com.pridator.service.windowview.MogoTopViewManager;

/**
 * Stand-in for the launcher's service directory at /mogoservice/apis: one instance of each
 * platform service, which ARouter hands out once and keeps.
 */
public class MogoServiceApis implements IMogoServiceApis {
    private final MogoMapService mapService = new MogoMapService();
    private final MogoDataManager dataManager = new MogoDataManager();
    private final MogoTopViewManager topViewManager = new MogoTopViewManager();
    private final IMogoStatusManager statusManager = new IMogoStatusManager() {
    };
    private final IMogoAnalytics analytics = new IMogoAnalytics() {
    };
    private final IMogoIntentManager intentManager = new IMogoIntentManager() {
    };
    private final IMogoRegisterCenter registerCenter = new IMogoRegisterCenter() {
    };

    @Override
    public void init(Context context) {
    }

    @Override
    public MogoMapService getMapServiceApi() {
        return mapService;
    }

    @Override
    public MogoDataManager getDataManagerApi() {
        return dataManager;
    }

    @Override
    public IMogoStatusManager getStatusManagerApi() {
        return statusManager;
    }

    @Override
    public IMogoAnalytics getAnalyticsApi() {
        return analytics;
    }

    @Override
    public IMogoIntentManager getIntentManagerApi() {
        return intentManager;
    }

    @Override
    public IMogoRegisterCenter getRegisterCenterApi() {
        return registerCenter;
    }

    @Override
    public MogoTopViewManager getTopViewManager() {
        return topViewManager;
    }
}
