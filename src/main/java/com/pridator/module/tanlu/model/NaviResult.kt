package com.pridator.module.tanlu.model

import com.pridator.commons.data.BaseData

/**
 * 沿途信息结果
 */
class NaviResult : BaseData()
