/*
 * Wraps the GSY standard player with a custom layout, share and refresh buttons, and a
 * builder-based setup that adapts the controls to live or on-demand sources. init looks up the
 * extra buttons after the base class has inflated the layout. onClick routes their taps to private
 * handlers, which notify the optional extra listener before acting. Each setVideoURL overload
 * turns its thumbnail argument into an ImageView or null, classifies the URL with isLive, then
 * builds a fresh GSYVideoOptionBuilder and applies it to this view. doRefresh releases the player
 * and restarts playback from the configuration last applied.
 */
package com.yz.ijkplayer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.yz.log.L
import java.io.File

class VideoPlayer : StandardGSYVideoPlayer {

    private val TAG = "VideoPlayer"


    private var mExtraListener: ExtraVideoPlayerListener? = null


    private var gsyVideoOption: GSYVideoOptionBuilder? = null


    private var mURL: String? = null

    // Views
    private lateinit var mShareButton: ImageButton
    private lateinit var mRefreshButton: ImageButton



    private lateinit var mBottomPlayButton: ImageButton






    constructor(context: Context?) : super(context)


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)


    override fun getLayoutId(): Int {
        return R.layout.layout_player
    }

    override fun init(context: Context?) {
        // Selects SystemPlayerManager through the static factory before the base initialization
        // runs, so players created from here on use it.
        PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
        super.init(context)
        // These lookups must come after super.init, which inflates the layout returned by
        // getLayoutId; the bottom play control is then hidden.
        mBottomPlayButton = findViewById(R.id.control) as ImageButton
        mBottomPlayButton.visibility = View.GONE
        mShareButton = findViewById(R.id.share) as ImageButton
        mShareButton.setOnClickListener(this)
        mRefreshButton = findViewById(R.id.btn_refresh) as ImageButton
        mRefreshButton.setOnClickListener(this)

        // The base fullscreen button gets this view as its listener, so its taps reach the when
        // below and then doFullScreen.
        mFullscreenButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The base class handles its own controls first; the when then matches the ids of the
        // added buttons and the fullscreen button.
        super.onClick(v)

        when (v.id) {
            mShareButton.id -> {
                doShare()
            }

            mRefreshButton.id -> {
                doRefresh()
            }


            mFullscreenButton.id -> {
                doFullScreen()
            }
        }
    }


    private fun doFullScreen() {
        L.d(TAG, "doFullScreen")
        mExtraListener?.onFullScreen()
        startWindowFullscreen(context, true, true)
    }

    private fun doRefresh() {
        L.d(TAG, "doRefresh")
        mExtraListener?.onRefresh()
        // Releasing first tears down the current playback, so startPlayLogic starts again from the
        // URL set by the last setVideoURL call.
        release()
        startPlayLogic()
    }

    private fun doShare() {
        L.d(TAG, "doShare")
        mExtraListener?.onShare()
    }


    /**
     * Setup without title or thumbnail; unlike the overloads below, it also hides the top
     * container and the refresh and fullscreen buttons.
     */
    fun setVideoURL(url: String) {
        mTopContainer.visibility = View.GONE
        mRefreshButton.visibility = View.GONE
        mFullscreenButton.visibility = View.GONE
        gsyVideoOption = GSYVideoOptionBuilder()
        // Turns on MediaCodec texture rendering through GSYVideoType before the options are built.
        GSYVideoType.enableMediaCodecTexture()
        val live = isLive(url)
        // For live sources the total time and progress bar become INVISIBLE, which keeps their
        // layout space, and setIsTouchWiget(!live) turns touch gestures off.
        if (live) {
            mTotalTimeTextView?.visibility = View.INVISIBLE
            mProgressBar?.visibility = View.INVISIBLE
        } else {
            mTotalTimeTextView?.visibility = View.VISIBLE
            mProgressBar?.visibility = View.VISIBLE
        }
        // build applies every chained option to this player; caching while playing is off and
        // auto-rotation is on.
        gsyVideoOption!!
            .setIsTouchWiget(!live)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(false)
            .setUrl(url)
            .setSeekRatio(5f)
            .setCacheWithPlay(false)
            .build(this@VideoPlayer)

    }

    /**
     * The Int is a drawable resource id; a null id skips creating a view, and an id of 0 or less
     * also ends with no thumbnail, e.g. thumb = 0 gives null.
     */
    fun setVideoURL(
        url: String,
        title: String? = null,
        thumb: Int? = null,
        allCallBack: GSYSampleCallBack? = null
    ) {
        setVideoURL(url, title, thumb?.let{ createThumbnailImageView(it) }, allCallBack)
    }

    /**
     * Returns null for resource ids of 0 or less, otherwise a center-cropped ImageView showing
     * that resource.
     */
    private fun createThumbnailImageView(thumb: Int = -1): ImageView? {
        val ivThumb = if (thumb <= 0) null else {
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageResource(thumb)
            }
        }
        return ivThumb
    }

    /**
     * Null or empty strings give null; otherwise Glide loads the image into the view
     * asynchronously, so the picture can appear after the view is returned.
     */
    private fun createThumbnailImageView(thumb: String? = null): ImageView? {
        var ivThumb: ImageView? = null
        if (!thumb.isNullOrEmpty()) {
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(this).asBitmap().load(thumb).centerCrop().into(this)
                ivThumb = this
            }
        }
        return ivThumb
    }


    fun setVideoURL(
        url: String,
        title: String? = null,
        thumb: String? = null,
        allCallBack: GSYSampleCallBack? = null
    ) {
        setVideoURL(url, title, createThumbnailImageView(thumb), allCallBack)
    }

    /**
     * Shared path for both thumbnail overloads: the same options as the one-argument setup plus
     * thumbnail and title, without hiding the top container or buttons.
     */
    private fun setVideoURL(
        url: String,
        title: String? = null,
        thumb: ImageView? = null,
        allCallBack: GSYSampleCallBack? = null
    ) {
        gsyVideoOption = GSYVideoOptionBuilder()
        GSYVideoType.enableMediaCodecTexture()
        val live = isLive(url)
        if (live) {
            mTotalTimeTextView?.visibility = View.INVISIBLE
            mProgressBar?.visibility = View.INVISIBLE
        } else {
            mTotalTimeTextView?.visibility = View.VISIBLE
            mProgressBar?.visibility = View.VISIBLE
        }
        gsyVideoOption!!
            .setThumbImageView(thumb)
            .setIsTouchWiget(!live)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(false)
            .setUrl(url)
            .setSeekRatio(5F)
            .setCacheWithPlay(false)
            .setVideoTitle(title)
            .build(this@VideoPlayer)
    }

    // Streaming protocols or HLS playlists are treated as live sources
    private fun isLive(url: String): Boolean {
        if (!url.isBlank()) {
            val uri = Uri.parse(url)
            if (uri != null) {
                val protocol = uri.scheme
                val path = uri.lastPathSegment
                return has(arrayOf("rtmp", "rtsp", "hls", "rtp", "rtcp"), protocol)
                        || path != null && path.contains("m3u8")
            }
        }
        return false
    }

    private fun has(array: Array<String>, value: String?): Boolean {
        // A URL without a scheme gives null here, which counts as no match; the comparison ignores
        // case, so RTSP matches rtsp.
        if (value == null) {
            return false
        }
        for (s in array) {
            if (s.equals(value, true)) {
                return true
            }
        }
        return false
    }


    /**
     * This override and the next two only pass their arguments to the base class.
     */
    override fun setUp(
        url: String?,
        cacheWithPlay: Boolean,
        cachePath: File?,
        title: String?
    ): Boolean {
        return super.setUp(url, cacheWithPlay, cachePath, title)
    }

    override fun setUp(
        url: String?,
        cacheWithPlay: Boolean,
        cachePath: File?,
        title: String?,
        changeState: Boolean
    ): Boolean {
        return super.setUp(url, cacheWithPlay, cachePath, title, changeState)
    }

    override fun setUpLazy(
        url: String?,
        cacheWithPlay: Boolean,
        cachePath: File?,
        mapHeadData: Map<String, String>?,
        title: String?
    ): Boolean {
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title)
    }


    override fun getShrinkImageRes(): Int {
        // A value of -1 means no custom icon has been set, so this module's exit-fullscreen
        // drawable is used instead.
        if (mShrinkImageRes == -1) {
            return R.drawable.player_icon_exit_fullscreen
        }
        return mShrinkImageRes
    }

    override fun getEnlargeImageRes(): Int {
        // Same -1 check as for the shrink icon, falling back to this module's fullscreen drawable.
        if (mEnlargeImageRes == -1) {
            return R.drawable.player_icon_fullscreen
        }
        return mEnlargeImageRes
    }


    /**
     * Leaves the window fullscreen opened by doFullScreen, if one is showing.
     */
    fun onBackPressed() {
        GSYVideoManager.backFromWindowFull(context)
    }

}
