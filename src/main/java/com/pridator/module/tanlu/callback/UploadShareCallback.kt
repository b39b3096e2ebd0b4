/*
 * Answers reports and corrections with BaseData, code 0 when stored, or a message and code.
 */
package com.pridator.module.tanlu.callback

import com.pridator.commons.data.BaseData

/**
 * 上报callback
 */
interface UploadShareCallback {

    fun onSuccess(result: BaseData)

    fun onFail(msg: String, code: Int)
}
