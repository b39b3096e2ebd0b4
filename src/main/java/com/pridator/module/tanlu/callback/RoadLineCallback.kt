/*
 * Answers getRoadLineData and getNaviRoadLineInfo with a PathLineResult, or a message and code.
 */
package com.pridator.module.tanlu.callback

import com.pridator.module.tanlu.model.PathLineResult

/**
 * 路线信息callback
 */
interface RoadLineCallback {

    fun onSuccess(result: PathLineResult)

    fun onFail(msg: String, code: Int)
}
