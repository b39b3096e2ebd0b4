package com.pridator.module.tanlu.model

/**
 * 范围内车辆请求实体，坐标经度在前
 */
data class LocationCarsWithRadius(var lngLatList: List<Double>, var radius: Int, var shape: String)
