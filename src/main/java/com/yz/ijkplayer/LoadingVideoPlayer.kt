/*
 * SimpleVideoPlayer variant with its own layout, a remembered mute toggle and no progress display.
 * isVolumeMute, which the base init calls, reads "is_mute" from LocaleConfigManager, defaulting to
 * false. The volume button flips isMute, applies it to GSYVideoManager and writes it back, so the
 * choice carries over to later player instances. setProgressAndTime is left empty, so progress
 * never updates.
 */
package com.yz.ijkplayer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.yz.config.LocaleConfigManager
import com.yz.log.L

/**
 * Loading 播放器控件。
 */
class LoadingVideoPlayer : SimpleVideoPlayer {

    /**
     * Assigned in init only after super.init has inflated the layout.
     */
    private lateinit var volumeButton:AppCompatImageButton
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.layout_loading_player
    }

    override fun isVolumeMute(): Boolean {
        // Replaces the base default of always muted with the stored value.
        isMute = LocaleConfigManager.getInstance().getBoolean("is_mute", false);
        L.d("VideoPlayer", "isMute = $isMute")
        return isMute
    }

    override fun init(context: Context) {
        PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
        super.init(context)
        volumeButton = findViewById<AppCompatImageButton>(R.id.volume_button)
        // Shows the icon for the isMute value that super.init loaded through isVolumeMute.
        updateVolumeMuteUIState()
        volumeButton.setOnClickListener {
            // Order matters: flip, apply to the engine, persist, then refresh the icon so all four
            // agree.
            isMute = !isMute;
            GSYVideoManager.instance().setNeedMute(isMute)
            LocaleConfigManager.getInstance().put("is_mute", isMute);
            L.d("VideoPlayer", "isMute = $isMute")
            updateVolumeMuteUIState();
        }
    }

    private fun updateVolumeMuteUIState(){
        if (isMute) {
            volumeButton.setImageResource(R.drawable.player_icon_volume_off)
        } else {
            volumeButton.setImageResource(R.drawable.player_icon_volume_up)
        }
    }

    override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        forceChange: Boolean
    ) {
        // Empty body, so neither the bottom bar nor the time text moves during playback.
        return;
    }

    override fun onPrepared() {
        super.onPrepared()
        // Remove Loading UI.
        mLoadingProgressBar = null
    }
}
