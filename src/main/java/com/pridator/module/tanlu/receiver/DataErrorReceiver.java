/*
 * Bridges a broadcast into the in-app event bus. The action of every received intent is logged.
 * Only the com.zhidao.tanlu.dataerror action is turned into a DataErrorInfo, built from its id,
 * type and updateType extras, and posted on the default EventBus.
 */
package com.pridator.module.tanlu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pridator.module.tanlu.model.event.DataErrorInfo;

import org.greenrobot.eventbus.EventBus;

public class DataErrorReceiver extends BroadcastReceiver {

    private static final String TAG = "DataErrorReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "intent.getAction() = " + intent.getAction());
        // Calling equals on the literal keeps a null action from throwing; such an intent simply
        // falls through.
        if("com.zhidao.tanlu.dataerror".equals(intent.getAction())) {
            // Missing extras come back as null and go into the event unchanged; note that the
            // extra key "type" is stored as poiType.
            String id = intent.getStringExtra("id");
            String poiType = intent.getStringExtra("type");
            //新增 0， 更新 1， 修改位置 2，删除 3
            String updateType = intent.getStringExtra("updateType");

            Log.d(TAG, "id = " + id + " >>> poiType = " + poiType + " >>updateType = " + updateType);
            DataErrorInfo dataErrorInfo = new DataErrorInfo(id, poiType, updateType);
            // The event is not posted as sticky, so only subscribers registered at this moment
            // receive it.
            EventBus.getDefault().post(dataErrorInfo);
        }
    }

}
