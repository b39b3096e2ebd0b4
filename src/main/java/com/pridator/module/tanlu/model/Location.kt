package com.pridator.module.tanlu.model

/**
 * 经纬度，纬度在前
 */
data class Location(var lat: Double, var lon: Double)
