/*
 * Shared top-level constants: request codes, auto-navigation command codes, the Chinese category
 * names that VoiceCmdData.getType matches against obj, and voice command action strings.
 */
package com.pridator.module.tanlu.constant

/**
 * The two request codes differ, 0x00 and 0x01, so a result handler can tell which screen a reply
 * came from.
 */
const val REQUESTCODE_MAINACTIVITY = 0x00
const val REQUESTCODE_MEDIAACTIVITY = 0x01

/**
 * 智能体开启自动导航的command码
 */
const val AUTO_NAVI_START = 8

/**
 * 智能体关闭自动导航的command码
 */
const val AUTO_NAVI_END = 9

//分类名称：拥堵
const val TYPE_NAME_BLOCK = "拥堵"

//分类名称：交通检查
const val TYPE_NAME_TRAFFIC_CHECK = "交通检查"

//分类名称：封路
const val TYPE_NAME_CLOSURE = "封路"

//分类名称：交通事故
const val TYPE_NAME_ACCIDENT = "交通事故"

//分类名称：实时路况
const val TYPE_NAME_REAL_TIME_TRAFFIC = "实时路况"

//分类名称：积水
const val TYPE_NAME_STAGNANT_WATER = "积水"

//分类名称：积冰
const val TYPE_NAME_ROAD_ICY = "积冰"

//分类名称：雾
const val TYPE_NAME_DENSE_FOG = "雾"

//分类名称：施工
const val TYPE_NAME_ROAD_CONSTRUCTION = "施工"

/**
 * 语音指令，交通检查查询
 */
const val VOICE_COMMAND_QUERY_TRAFFIC_CHECK = "com.zhidao.share.traffic.police"

/**
 * 语音指令，封路查询
 */
const val VOICE_COMMAND_QUERY_ROAD_CLOSED = "com.zhidao.share.road.closure.query"

/**
 * 语音命令，新鲜事查询
 */
const val VOICE_COMMAND_NOVELTY_QUERY = "com.zhidao.novelty.query"
