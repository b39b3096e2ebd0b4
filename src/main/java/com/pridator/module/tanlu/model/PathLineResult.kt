package com.pridator.module.tanlu.model

import com.pridator.commons.data.BaseData

/**
 * 路线信息结果
 */
class PathLineResult : BaseData()
