package com.pridator.module.tanlu.callback

/**
 * 点赞callback
 */
interface IThumbsUpCallback {

    /**
     * 点赞成功
     */
    fun onThumbsUpSuccess()

    /**
     * 点赞失败
     */
    fun onThumbsUpFail()
}
