/*
 * Serves as the module's UI provider, which the router finds under the path in TanluConstants.
 * init has to run before anything else: it sets up TanluServiceManager, binds the shared list
 * adapter to the road-condition data model and creates the list window. searchRoadCondition packs
 * its arguments into an Intent off the main thread and then hands it to that window, while
 * shareSuccess only broadcasts a map marker over EventBus.
 */
package com.pridator.module.tanlu.fragment;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridator.map.MogoLatLng;
import com.pridator.module.tanlu.callback.DataSetChangedAdapter;
import com.pridator.module.tanlu.constant.TanluConstants;
import com.pridator.module.tanlu.model.event.MarkerInfo;
import com.pridator.service.share.IMogoTanluUiProvider;
import com.pridator.utils.logger.Logger;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

@Route(path = TanluConstants.TAG)
public class TanluCardViewProvider implements IMogoTanluUiProvider {
    private static final String TAG = "TanluCardViewProvider";
    /**
     * Null until init runs; searchRoadCondition dereferences it on the main thread.
     */
    private TanluListWindow tanluListWindow;

    @Override
    public void init(Context context) {
        Logger.d(TAG,"init --------------> 1");
        // Must come first, because getDataManager returns the field that this call fills.
        TanluServiceManager.init(context);
        TanluServiceManager.getDataManager().registerDataListener(TanluConstants.MODEL_NAME, DataSetChangedAdapter.getInstance());
        tanluListWindow = new TanluListWindow(context);
        tanluListWindow.initWindow();
    }

    public void searchRoadCondition(String intentStr, String data, String city, String keywords) {
        Single.create(
                (SingleOnSubscribe<Intent>) emitter -> {
                    Logger.d(TAG, "searchRoadCondition---> intentStr: " + intentStr + "  data: " + data + " city: " + city + "  keywords: " + keywords);
                    Intent intent=new Intent(intentStr);
                    intent.putExtra("data", data);
                    intent.putExtra("city", city);
                    intent.putExtra("keywords", keywords);

                    // Holds an IO thread for three seconds, so the share reaches the window about
                    // 3 s after the call.
                    Thread.sleep(3000);
                    emitter.onSuccess(intent);
                })
                .subscribeOn(Schedulers.io())//在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())//回到主线程 处理结果
                .subscribe(result->{
                        Logger.d(TAG, "searchRoadCondition---go real share");
                    tanluListWindow.realShare(intentStr,result);
                });
    }

    @Override
    public void shareSuccess(String poiType,MogoLatLng location) {
        // location must be non-null; longitude is passed before latitude.
        MarkerInfo markerInfo = new MarkerInfo(poiType, "", location.lon, location.lat, true, "1");
        EventBus.getDefault().post(markerInfo);
    }
}
