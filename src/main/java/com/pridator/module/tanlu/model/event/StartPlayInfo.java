/*
 * Carries the list position where playback should start, set by the constructor.
 */
package com.pridator.module.tanlu.model.event;

/**
 * 打开摄像头listview播放
 */
public class StartPlayInfo {

    /**
     * 当前单前播放的列表位置
     */
    public int mPosition;

    public StartPlayInfo(int position) {
        mPosition = position;
    }
}
