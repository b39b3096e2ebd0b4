/*
 * Holds the type string of a voice control command, set by the constructor.
 */
package com.pridator.module.tanlu.model.event;

/**
 * 接受语音控制播放摄像头消息，主动调用listview的click事件
 */
public class VoiceControlUpInfo {

    public String type;

    public VoiceControlUpInfo(String type) {
        this.type = type;
    }

}
