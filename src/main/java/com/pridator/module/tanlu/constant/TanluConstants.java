/*
 * Collects the module's shared string keys: road-event type codes, the router path used to
 * register the UI provider, the data-model name its list listener is keyed on, voice command
 * phrases, intent and broadcast action strings, and analytics event names. Nothing here is
 * computed, and each value is a literal, except that every command phrase sits in a one-element
 * String array. The card view provider reads the router path and the model name, so changing
 * either one moves its route or rebinds its listener to a different data feed.
 */
package com.pridator.module.tanlu.constant;

/**
 * 路况配置
 */
public class TanluConstants {

    // 积水
    public static final String TANLU_ROAD_PONDING = "10008";
    // 结冰
    public static final String TANLU_ROAD_ICING = "10011";
    // 重雾
    public static final String TANLU_ROAD_HEAVY_FOG = "10010";
    // 事故
    public static final String TANLU_ROAD_ACCIDENT = "10013";
    // 施工
    public static final String TANLU_ROAD_CONSTRUCTION = "10006";
    // 堵车
    public static final String TANLU_ROAD_CONGESTION_COMPAT = "10007";
    // 交通检查
    public static final String TANLU_TRAFFIC_CHECK_COMPAT = "10002";
    // 封路
    public static final String TANLU_ROAD_CLOSURE_COMPAT = "10003";
    // 实况
    public static final String TANLU_ROAD_CURRENT  = "10015";

    /**
     * ------------------------TanLu START-----------------------------
     */
    public static final String TAG = "/tanlu/ui";

    /**
     * A plain key rather than an intent action; unlike most of the strings below it is not in
     * dotted package form, so it should not be registered as a broadcast action.
     */
    public static final String NAVI_INFO = "navi_info";

    /**
     * 路况数据的
     */
    public static final String MODEL_NAME = "CARD_TYPE_ROAD_CONDITION";

    /**
     * 重新播報語音
     */
    public static final String[] CMD_PLAY_ROAD_CONDITION = new String[]{"播放路况"};
    /**
     * 上一条语音
     */
    public static final String[] CMD_THE_PREVIOUS = new String[]{"上一条"};
    /**
     * 下一条语音
     */
    public static final String[] CMD_THE_NEXT = new String[]{"下一条"};
    /**
     * 上傳擁堵的语音
     */
    public static final String[] CMD_UPLOAD_BLOCK = new String[]{"上报拥堵"};

    /**
     * 交警的语音（进入）
     */
    public static final String[] CMD_TRAFFIC_CHECK = new String[]{"上报交通检查"};

    /**
     * 封路警的语音（进入）
     */
    public static final String[] CMD_ROAD_CLOSURE = new String[]{"上报封路"};
    /**
     * TXZ 收到指令 上报堵车
     */
    public static final String UPLOAD_ROAD_BLOCK = "command_upload_block";

    /**
     * TXZ 收到指令 上报交通检查
     */
    public static final String UPLOAD_TRAFFIC_CHECK = "command_upload_traffic_check";

    /**
     * 封路，Intent指令
     */
    public static final String UPLOAD_ROAD_CLOSURE = "command_upload_road_closure";

    /**
     * TXZ 收到指令， 上报路况
     */
    public static final String UPLOAD_ROAD_CONDITION ="command_upload_roadcondition";

    /**
     * TXZ 收到指令， 打开路况
     */
    public static final String OPEN_ROADCONDITION ="command_open_roadcondition";
    /**
     * 桌面唤醒的广播
     */
    public static final String OPEN_ROADCONDITION_AWAKE ="com.zhidao.desk.switchCard";
    /**
     * Kept next to the desktop wake action it goes with; it is a separate literal, so changing the
     * action above leaves this value untouched.
     */
    public static final String OPEN_ROADCONDITION_AWAKE_COMMAND ="system.application.operation";


    /**
     * 桌面支付宝 车管 语音搜索智搜 的广播
     */
    public static final String TXZ_SPECIFIEDROAD_SEARCH ="com.zhidao.roadcondition.roadinfo";

    /**
     * 语音助理等外部软件 智搜 的广播
     */
    public static final String SPECIFIEDROAD_SEARCH ="com.zhidao.pathfinder.specifiedroad.search";

    /**
     * 桌面 车管衍生 播放 实况路况 的广播
     */
    public static final String PLAY_VIDEO ="com.zhidao.tanlu.play";

    /**
     * 语音助理等外部软件 播放视频 的广播
     */
    public static final String PLAY_VIDEO_AWAKEN ="com.zhidao.pathfinder.play.roadCondition";

    /**
     * 语音助理等外部软件 上报路况 的广播
     */
    public static final String UPLOAD_ROAD_CONDITION_AWAKEN ="com.zhidao.pathfinder.report.roadCondition";

    /**
     * 分享成功后，收到广播后 将分享按钮关闭
     */
    public static final String SHARE_DIALOG_CLOSE ="com.zhidao.share.close";

    /**
     * 后台收到 我的小智发的指令广播 的广播
     */
    public static final String AWAKE_NOTIFY ="com.zhidao.speech.awake.notify";

    /**
     * 路况play时 收到分享广播 封路
     */
    public static final String SHARE_ROAD_CLOSURE ="com.zhidao.share.road.closure";

    /**
     * 路况play时 收到分享广播 交通检查
     */
    public static final String SHARE_TRAFFIC_CHECK ="com.zhidao.share.traffic.check";

    /**
     * 跳去我的小智
     */
    public static final String GO_TO_SHARE = "com.zhidao.share";

    /**
     * 点击锤子图标
     */
    public static final String LAUNCHER_ICON_CLICK = "Launcher_Icon_Click";

    /**
     * 统计点击分享的类别
     */
    public static final String LAUNCHER_SHARE_TYPE = "Launcher_Share_type";

    /**
     * 点击锤子图标中的分享
     */
    public static final String LAUNCHER_SHARE_CLICK = "Launcher_Share_Click";
    /**
     * Analytics-style event name in the same CarNet_ family as the voice-search and video-play
     * names below.
     */
    public static final String CARNET_USER_UPLOAD = "CarNet_user_upload";
    /**
     * Its value drops the CarNet_ prefix and uses lower case, so code that matches these names
     * must use the exact string rather than a shared prefix.
     */
    public static final String CARNET_ROAD_ENVENT = "v2x_road_event";
    /**
     * 通过语音搜索路况执行次数
     */
    public static final String CARNET_VOICE_SEARCH = "CarNet_Voice_Search";
    /**
     * 播放路况
     */
    public static final String CARNET_USER_VIDEO_PLAY = "CarNet_user_video_play";
}
