package com.pridator.module.tanlu.model

import com.pridator.commons.data.BaseData

/**
 * 兼容的BaseData，把data去掉
 */
data class BaseDataCompat<T>(var result: T?): BaseData()
