/*
 * Stored route endpoints kept as strings; fromStart and toEnd give "longitude,latitude", so
 * latitude "1" and longitude "2" give "2,1".
 */
package com.pridator.module.tanlu.model

/**
 * 保存的导航数据（navi_info），经纬度为字符串
 */
data class NaviLatLngInfo(
    var fromPoiLatitude: String? = null,
    var fromPoiLongitude: String? = null,
    var toPoiLatitude: String? = null,
    var toPoiLongitude: String? = null
) {
    fun fromStart(): String = "$fromPoiLongitude,$fromPoiLatitude"

    fun toEnd(): String = "$toPoiLongitude,$toPoiLatitude"
}
