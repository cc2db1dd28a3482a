package com.yz.ijkplayer

/**
 * VideoPlayer 控制栏的回调监听。
 */
abstract class ExtraVideoPlayerListener {
    /**
     * 当点击时"刷新"按钮时触发。
     */
    open fun onRefresh() {}

    /**
     * 当点击 “全屏” 按钮时触发。
     */
    open fun onFullScreen() {}

    /**
     * 当点击 “返回” 按钮时触发。
     */
    open fun onBack() {}

    /**
     * 当点击 “分享” 按钮时触发。
     */
    open fun onShare() {}

    /**
     * 当隐藏播放器的控制栏时触发。
     */
    open fun onHideMediaController() {}

}
