/*
 * Base activity that connects a subclass-supplied VideoPlayer to GSY's orientation handling and to
 * the activity lifecycle. onCreate fetches the player and creates an OrientationUtils that starts
 * disabled, then wires the fullscreen button. isPlay only becomes true if allCallback is
 * registered as the player's callback and onPrepared fires. Until then rotation stays off,
 * configuration changes are ignored and onDestroy skips release. isPause is true between onPause
 * and onResume and likewise blocks configuration-driven relayout.
 */
package com.yz.ijkplayer

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.yz.base.view.BaseMVVMActivity
import com.yz.base.view.IBaseView
import com.yz.base.viewmodel.BaseViewModel

/**
 * Player Activity 。
 */
abstract class CommonPlayerActivity<A : IBaseView, V : ViewDataBinding, VM : BaseViewModel<in A, *>> :
    BaseMVVMActivity<A, V, VM>() {

    /**
     * 视频播放控件。
     */
    protected lateinit var mVideoPlayer: VideoPlayer

    /**
     * 用于处理旋转屏幕。
     */
    private var orientationUtils: OrientationUtils? = null

    /**
     * Set only in allCallback.onPrepared and never reset, so after the first prepare it stays true
     * for the activity's life.
     */
    private var isPlay: Boolean = false;

    private var isPause: Boolean = false;

    /**
     * 视频播放过程的回调事件。
     */
    protected val allCallback: GSYSampleCallBack = object : GSYSampleCallBack() {
        // 视频准备播放时。
        override fun onPrepared(url: String?, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            // Rotation following was disabled in onCreate; from the first prepare it mirrors the
            // player's isRotateWithSystem setting.
            isPlay = true
            if (orientationUtils != null) {
                orientationUtils!!.isEnable = mVideoPlayer.isRotateWithSystem
            }
        }

        // 退出全屏播放时。
        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
            super.onQuitFullscreen(url, *objects)
            // Returns the screen to portrait when fullscreen playback ends.
            orientationUtils?.backToProtVideo()
        }
    }

    /**
     * 获得视频播放器控件。
     */
    abstract fun getVideoPlayer(): VideoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mVideoPlayer is lateinit and read by onPause, onResume and onDestroy, so it must be
        // assigned here right after the base onCreate.
        mVideoPlayer = getVideoPlayer()
        // Throws ClassCastException if the returned player is not a GSYBaseVideoPlayer.
        orientationUtils = OrientationUtils(this, mVideoPlayer as GSYBaseVideoPlayer)
        // Keeps the device sensor from rotating the screen before a video has been prepared.
        orientationUtils!!.isEnable = false
        // 设置全屏播放的按钮的监听。
        mVideoPlayer.getFullscreenButton().setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Orientation is switched first, then the window fullscreen view is opened; the
                // two true flags ask GSY to hide the action bar and status bar.
                orientationUtils?.resolveByClick()
                // 点击全屏按钮时，横向播放。
                mVideoPlayer.startWindowFullscreen(this@CommonPlayerActivity, true, true)
            }
        })
    }

    override fun onBackPressed() {
        // Orientation is restored before checking fullscreen; if backFromWindowFull returns true
        // it has left window fullscreen and the press is consumed without finishing the activity.
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        mVideoPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        // The false argument resumes without seeking back to the saved position.
        mVideoPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a player that reached onPrepared is released.
        if (isPlay) {
            mVideoPlayer.release()
        }
        // Stops OrientationUtils' orientation listener so it does not outlive the activity.
        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }
    }

    /**
     * 配置变化时触发(包括横、竖屏幕变化)
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only a prepared, unpaused player rebuilds its layout, again hiding the action bar and
        // status bar through the two true flags.
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // 屏幕变化时，更新布局。
            mVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }
}
