package com.pridator.module.tanlu.model

/**
 * 语音搜索请求实体
 */
data class SearchOnlineInfo(
    var keywords: String,
    var city: String,
    var pageSize: Int,
    var center: Center,
    var adCode: String
)
