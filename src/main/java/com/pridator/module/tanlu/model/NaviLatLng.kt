package com.pridator.module.tanlu.model

/**
 * 导航起终点，每个点为"经度,纬度"
 */
data class NaviLatLng(var start: String, var end: String)
