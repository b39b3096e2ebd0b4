/*
 * Receives road-info query results: the located coordinates, the returned MarkerExploreWay list,
 * or a failure message with its code.
 */
package com.pridator.module.tanlu.callback

import com.pridator.module.common.entity.MarkerExploreWay

/**
 * 道路信息callback
 */
interface RoadInfoCallback {

    fun onLocatSuccess(lat: Double, lon: Double)

    fun onQueryRoadInfoSuccess(roadInfoList: List<MarkerExploreWay>)

    fun onQueryRoadInfoFail(msg: String, code: Int)
}
