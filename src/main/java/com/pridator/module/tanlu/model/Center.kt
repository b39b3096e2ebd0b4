package com.pridator.module.tanlu.model

/**
 * 中心点经纬度，纬度在前
 */
data class Center(var lat: Double, var lon: Double)
