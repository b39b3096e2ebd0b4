/*
 * Answers getNaviInformation with a NaviResult, or a message and code.
 */
package com.pridator.module.tanlu.callback

import com.pridator.module.tanlu.model.NaviResult

/**
 * 沿途信息callback
 */
interface NaviCallback {

    fun onSuccess(result: NaviResult)

    fun onFail(msg: String, code: Int)
}
