package com.pridator.module.tanlu.model

import com.pridator.commons.data.BaseData
import com.pridator.module.common.entity.MarkerExploreWay

/**
 * 道路信息列表
 */
data class RoadInfos(var data:List<MarkerExploreWay>):BaseData()
