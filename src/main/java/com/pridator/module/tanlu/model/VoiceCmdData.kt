package com.pridator.module.tanlu.model

import com.pridator.module.tanlu.constant.TYPE_NAME_ACCIDENT
import com.pridator.module.tanlu.constant.TYPE_NAME_BLOCK
import com.pridator.module.tanlu.constant.TYPE_NAME_CLOSURE
import com.pridator.module.tanlu.constant.TYPE_NAME_DENSE_FOG
import com.pridator.module.tanlu.constant.TYPE_NAME_REAL_TIME_TRAFFIC
import com.pridator.module.tanlu.constant.TYPE_NAME_ROAD_CONSTRUCTION
import com.pridator.module.tanlu.constant.TYPE_NAME_ROAD_ICY
import com.pridator.module.tanlu.constant.TYPE_NAME_STAGNANT_WATER
import com.pridator.module.tanlu.constant.TYPE_NAME_TRAFFIC_CHECK

/**
 * 语音指令数据
 */
class VoiceCmdData(var op: String, var location: String, var obj: String) {

    /**
     * True only for the exact word "附近"; any other location text counts as not here.
     */
    val isHere: Boolean
        get() = "附近" == location

    /**
     * Maps the spoken category name to its type code. The match is exact, so any name not listed
     * here yields an empty string.
     */
    fun getType(): String {
        return when (obj) {
            TYPE_NAME_BLOCK -> "10007"
            TYPE_NAME_TRAFFIC_CHECK -> "10002"
            TYPE_NAME_CLOSURE -> "10003"
            TYPE_NAME_ACCIDENT -> "10013"
            TYPE_NAME_REAL_TIME_TRAFFIC -> "10015"
            TYPE_NAME_STAGNANT_WATER -> "10008"
            TYPE_NAME_ROAD_ICY -> "10011"
            TYPE_NAME_DENSE_FOG -> "10010"
            TYPE_NAME_ROAD_CONSTRUCTION -> "10006"
            else -> ""
        }
    }

    /**
     * Includes the derived type, so a log line shows both the spoken object and the code it mapped
     * to.
     */
    override fun toString(): String {
        return "VoiceCmdData(op='$op', location='$location', obj='$obj', type='${getType()}')"
    }
}
