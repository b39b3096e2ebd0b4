package com.pridator.module.tanlu.model

/**
 * 点赞接口请求实体
 */
data class ThumbsUpRequest(var sn:String,var userId:String?,var poiType:String,var infoId:String)
