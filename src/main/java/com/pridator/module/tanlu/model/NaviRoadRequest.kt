package com.pridator.module.tanlu.model

/**
 * 路线坐标点请求实体，每个点为"经度,纬度"
 */
data class NaviRoadRequest(var points: List<String>, var radius: Int)
