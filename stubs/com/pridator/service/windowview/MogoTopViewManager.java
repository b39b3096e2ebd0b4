package com.pridator.service.windowview;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the launcher's top-view manager: keeps the views it is handed.
 */
public class MogoTopViewManager implements IMogoTopViewManager {
    private final List<View> views = new CopyOnWriteArrayList<>();

    @Override
    public void addView(View view) {
        views.add(view);
    }

    public List<View> getViews() {
        return views;
    }
}
