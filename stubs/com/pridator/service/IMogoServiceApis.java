package com.pridator.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pridator.service.analytics.IMogoAnalytics;
import com.pridator.service.datamanager.IMogoDataManager;
import com.pridator.service.intent.IMogoIntentManager;
import com.pridator.service.map.IMogoMapService;
import com.pridator.service.module.IMogoRegisterCenter;
import com.pridator.service.statusmanager.IMogoStatusManager;
import com.pridator.service.windowview.IMogoTopViewManager;

/**
 * Stand-in for the launcher platform's service directory, routed at /mogoservice/apis.
 */
public interface IMogoServiceApis extends IProvider {
    IMogoMapService getMapServiceApi();

    IMogoDataManager getDataManagerApi();

    IMogoStatusManager getStatusManagerApi();

    IMogoAnalytics getAnalyticsApi();

    IMogoIntentManager getIntentManagerApi();

    IMogoRegisterCenter getRegisterCenterApi();

    IMogoTopViewManager getTopViewManager();
}
