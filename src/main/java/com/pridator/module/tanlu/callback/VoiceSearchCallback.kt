/*
 * Answers getVoiceControlRoadData with a VoiceSearchResult, or a message and code.
 */
package com.pridator.module.tanlu.callback

import com.pridator.module.tanlu.model.VoiceSearchResult

/**
 * 语音搜索callback
 */
interface VoiceSearchCallback {

    fun onSuccess(result: VoiceSearchResult)

    fun onFail(msg: String, code: Int)
}
