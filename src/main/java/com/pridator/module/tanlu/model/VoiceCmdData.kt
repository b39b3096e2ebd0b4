/*
 * Holds a voice command split into op, location and obj, and turns its category name into a
 * TanluConstants type. getType maps obj, one of the Chinese names from Const.kt, to its matching
 * type, isHere checks whether the location is exactly "附近", and toString prints the three fields
 * plus the derived type.
 */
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
import com.pridator.module.tanlu.constant.TanluConstants

/**
 * 语音指令数据
 */
class VoiceCmdData(var op: String, var location: String, var obj: String) {

    /**
     * Exact string match, so any other place name or an empty location gives false.
     */
    val isHere: Boolean
        get() = "附近" == location

    /**
     * An unmatched obj such as "雪" falls to the else branch and yields an empty string rather than
     * throwing.
     */
    fun getType(): String {
        return when (obj) {
            TYPE_NAME_BLOCK -> TanluConstants.TANLU_ROAD_CONGESTION_COMPAT
            TYPE_NAME_TRAFFIC_CHECK -> TanluConstants.TANLU_TRAFFIC_CHECK_COMPAT
            TYPE_NAME_CLOSURE -> TanluConstants.TANLU_ROAD_CLOSURE_COMPAT
            TYPE_NAME_ACCIDENT -> TanluConstants.TANLU_ROAD_ACCIDENT
            TYPE_NAME_REAL_TIME_TRAFFIC -> TanluConstants.TANLU_ROAD_CURRENT
            TYPE_NAME_STAGNANT_WATER -> TanluConstants.TANLU_ROAD_PONDING
            TYPE_NAME_ROAD_ICY -> TanluConstants.TANLU_ROAD_ICING
            TYPE_NAME_DENSE_FOG -> TanluConstants.TANLU_ROAD_HEAVY_FOG
            TYPE_NAME_ROAD_CONSTRUCTION -> TanluConstants.TANLU_ROAD_CONSTRUCTION
            else -> ""
        }
    }

    override fun toString(): String {
        return "VoiceCmdData(op='$op', location='$location', obj='$obj', type='${getType()}')"
    }
}
