package com.pridator.service.windowview;

import android.view.View;

/**
 * Stand-in for the launcher platform's top-view manager, which shows views above the desktop.
 */
public interface IMogoTopViewManager {
    void addView(View view);
}
