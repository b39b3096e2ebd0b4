package com.pridator.module.tanlu.model

import com.pridator.commons.data.BaseData

/**
 * 顺路信息和在线车辆结果
 */
class InformationAndLiveCarResult : BaseData()
