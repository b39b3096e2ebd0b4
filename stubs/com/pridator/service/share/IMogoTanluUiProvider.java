package com.pridator.service.share;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pridator.map.MogoLatLng;

/**
 * Stand-in for the launcher platform's interface of the road-condition module, through which the
 * launcher calls it.
 */
public interface IMogoTanluUiProvider extends IProvider {
    void shareSuccess(String poiType, MogoLatLng location);

    void searchRoadCondition(String intentStr, String data, String city, String keywords);
}
