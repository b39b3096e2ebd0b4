package com.pridator.module.tanlu.model

/**
 * 道路信息接口请求实体
 */
data class RoadInfoRequest(
    var location: Location,
    var poiTypes: Array<String>,
    var onlyFocus: Boolean = false,   //是否只获取关注的poi，默认false
    var onlySameCity: Boolean = false //是否只获取同城的poi，默认false
)
