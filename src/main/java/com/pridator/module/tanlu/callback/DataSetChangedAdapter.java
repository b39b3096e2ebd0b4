/*
 * A single shared list adapter that also listens to the data manager. onDataChanged and setData
 * both replace the whole row list and notify the bound ListView, and getView renders each row as
 * its address, two spaces and Utils.handleDistance of its distance. TanluListWindow binds this
 * same instance to its ListView and feeds it search results, so data-manager pushes and voice
 * searches overwrite each other.
 */
package com.pridator.module.tanlu.callback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridator.module.common.entity.MarkerExploreWay;
import com.pridator.module.tanlu.util.Utils;
import com.pridator.service.datamanager.IMogoDataListener;
import com.pridator.utils.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 路况列表的adapter：数据管理推送或搜索返回的路况列表替换当前列表，并通知列表刷新
 */
public class DataSetChangedAdapter extends BaseAdapter implements IMogoDataListener {
    private static final String TAG = "DataSetChangedAdapter";
    /**
     * One instance per process; ProviderJobsTest checks that the registered data listener and the
     * window's adapter are this same object.
     */
    private static final DataSetChangedAdapter INSTANCE = new DataSetChangedAdapter();
    private final List<MarkerExploreWay> mRoadInfoList = new ArrayList<>();

    public static DataSetChangedAdapter getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDataChanged(String modelName, List<?> data) {
        Logger.d(TAG, "onDataChanged modelName = " + modelName);
        setData((List<? extends MarkerExploreWay>) data);
    }

    public void setData(List<? extends MarkerExploreWay> roadInfoList) {
        // Clearing first makes every call a full replacement; a null list leaves the window empty
        // instead of failing.
        mRoadInfoList.clear();
        if (roadInfoList != null) {
            mRoadInfoList.addAll(roadInfoList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRoadInfoList.size();
    }

    @Override
    public MarkerExploreWay getItem(int position) {
        return mRoadInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; e.g. an item with address 长安街 and
        // distance 850 renders as "长安街  850.0M".
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        MarkerExploreWay item = getItem(position);
        row.setText(item.getAddress() + "  " + Utils.handleDistance(item.getDistance()));
        return row;
    }
}
