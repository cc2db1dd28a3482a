package com.yz.analytics.view

/**
 * 曝光事件接口
 */
interface ExposureCallback {
    /**
     * 页面曝光
     * @param data 自定义数据
     * @return 是否允许发送事件数据
     */
    fun onExposure(data: Any?): Boolean
}
