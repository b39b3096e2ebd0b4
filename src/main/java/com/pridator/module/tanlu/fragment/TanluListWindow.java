/*
 * Builds the road-condition list window and runs voice-command searches into it. initWindow binds
 * the shared DataSetChangedAdapter to a new ListView and hands that to the top-view manager.
 * realShare parses the intent's "data" extra into a voice command, queries through its own
 * TanluModelData, and routes the answer: rows replace the adapter's list, an empty answer posts
 * EmptyData, and a failure posts GetInfoError carrying the action.
 */
package com.pridator.module.tanlu.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.pridator.module.common.entity.MarkerExploreWay;
import com.pridator.module.tanlu.callback.DataSetChangedAdapter;
import com.pridator.module.tanlu.callback.RoadInfoCallback;
import com.pridator.module.tanlu.model.TanluModelData;
import com.pridator.module.tanlu.model.event.EmptyData;
import com.pridator.module.tanlu.model.event.GetInfoError;
import com.pridator.module.tanlu.util.Utils;
import com.pridator.utils.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 路况列表窗口：列表交给顶层窗口管理显示，语音搜索的结果填入列表
 */
public class TanluListWindow {
    private static final String TAG = "TanluListWindow";
    private final Context mContext;
    private final TanluModelData mTanluModelData;

    public TanluListWindow(Context context) {
        mContext = context;
        mTanluModelData = new TanluModelData(context);
    }

    public void initWindow() {
        ListView listView = new ListView(mContext);
        listView.setAdapter(DataSetChangedAdapter.getInstance());
        // Each call adds another ListView, all sharing the one adapter.
        TanluServiceManager.getIMogoTopViewManager().addView(listView);
    }

    public void realShare(String action, Intent intent) {
        // The "data" extra holds the command JSON in the shape RouterHost.voiceCommand builds.
        mTanluModelData.queryRodeInfo(Utils.parseTOVoiceCmdData(intent.getStringExtra("data")), new RoadInfoCallback() {
            @Override
            public void onLocatSuccess(double lat, double lon) {
                Logger.d(TAG, "onLocatSuccess lat = " + lat + " lon = " + lon);
            }

            @Override
            public void onQueryRoadInfoSuccess(List<? extends MarkerExploreWay> roadInfoList) {
                // An empty answer leaves the adapter untouched, so the window keeps showing the
                // previous rows.
                if (roadInfoList.isEmpty()) {
                    EventBus.getDefault().post(new EmptyData());
                } else {
                    DataSetChangedAdapter.getInstance().setData(roadInfoList);
                }
            }

            @Override
            public void onQueryRoadInfoFail(String msg, int code) {
                Logger.e(TAG, "onQueryRoadInfoFail msg = " + msg + " code = " + code);
                // The action travels with the error so subscribers can tell which search failed;
                // an unknown place name fails with code -1 in TanluModelDataTest.
                EventBus.getDefault().post(new GetInfoError(action));
            }
        });
    }
}
