/*
 * Answers getNavigationLineData with an InformationAndLiveCarResult, or a message and code; -1
 * when no route is stored or the network fails.
 */
package com.pridator.module.tanlu.callback

import com.pridator.module.tanlu.model.InformationAndLiveCarResult

/**
 * 顺路信息callback
 */
interface AlongTheWayCallback {

    fun onSuccess(result: InformationAndLiveCarResult)

    fun onFail(msg: String, code: Int)
}
