package com.pridator.module.tanlu.model

import com.pridator.commons.data.BaseData

/**
 * 语音搜索结果
 */
class VoiceSearchResult : BaseData()
