/*
 * StandardGSYVideoPlayer subclass that forces the system media engine and sets up playback with a
 * GSYVideoOptionBuilder. The callback overload of setVideoURL sets caching options. The
 * title/thumbnail overloads build a thumbnail ImageView from a drawable id or a URL loaded by
 * Glide. For streaming URLs those overloads hide the total time and seek bar and turn off touch
 * gestures. The mute state comes from isVolumeMute at init and is reapplied through a player-init
 * listener on each setUp. Two optional extras are freezing on the last frame at completion and a
 * surface touch-up callback.
 */
package com.yz.ijkplayer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.io.File
import java.lang.ref.WeakReference

/**
 * VideoPlayer 播放器。
 */
open class SimpleVideoPlayer : StandardGSYVideoPlayer {

    private val TAG = "VideoPlayer"

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    private var mURL: String? = null
    private var gsyVideoOption: GSYVideoOptionBuilder? = null

    /**
     * Read by the player-init listener, so a change takes effect the next time an engine
     * initialises.
     */
    protected var isMute = false

    private var stayLastFrame = false

    interface OnTouchSurfaceListener {
        fun onTouchSurfaceUp()
    }
    private var touchSurfaceListener: OnTouchSurfaceListener? = null


    override fun getLayoutId(): Int {
        return R.layout.layout_simple_player;
    }

    override fun init(context: Context) {
        PlayerFactory.setPlayManager(SystemPlayerManager::class.java) // 更改 Player 的 Engine 的起作用。

        super.init(context)

        // isVolumeMute is open and the base returns true, so plain players start muted.
        isMute = isVolumeMute();

        registerMuteListener()
    }

    private fun registerMuteListener() {
        // GSYVideoManager is a process-wide singleton, so the listener holds only a weak reference
        // and does nothing once this view has been collected.
        val ref = WeakReference(this)
        GSYVideoManager.instance().setPlayerInitSuccessListener { _, _ ->
            ref.get()?.let { GSYVideoManager.instance().setNeedMute(it.isMute) }
        }
    }

    open fun setVideoURL(
        url: String,
        cacheWithPlay: Boolean = false,
        callback: GSYSampleCallBack? = null
    ) {
        gsyVideoOption = GSYVideoOptionBuilder()
        val builder = gsyVideoOption!!;

        GSYVideoType.enableMediaCodecTexture();

        // Gestures and auto-rotation are off here. The cache directory is "resources" under the
        // app's external files, and getExternalFilesDir can return null when external storage is
        // unavailable.
        builder.setIsTouchWiget(false)
            .setRotateViewAuto(false)
            .setLockLand(true)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedShowWifiTip(false)
            .setNeedLockFull(false)
            .setUrl(url)
            .setSeekRatio(5f)
            .setCachePath(context.getExternalFilesDir("resources"))
            .setCacheWithPlay(cacheWithPlay)
            .setVideoAllCallBack(callback)
            .build(this);
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        // The bottom progress bar is shown only once playback has actually started.
        this.setViewShowState(mBottomProgressBar, View.VISIBLE);
    }

    override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        forceChange: Boolean
    ) {
        // Only the bottom bar is updated. A progress of 0 is ignored unless forceChange is set, so
        // resetting to zero needs the flag.
        if (progress != 0L || forceChange) {
            mBottomProgressBar.progress = progress.toInt()
        }
    }

    fun setVideoURL(
        url: String,
        title: String? = null,
        thumb: Int? = null,
        allCallBack: GSYSampleCallBack? = null
    ) {
        // A null id builds no view; non-positive ids also give no thumbnail.
        this.setVideoURL(url, title, if (thumb != null) createThumbnailImageView(thumb) else null, allCallBack)
    }

    /**
     * Drawable ids are positive, so the -1 default or any id of 0 or below yields null.
     */
    private fun createThumbnailImageView(thumb: Int = -1): ImageView? {
        if (thumb > 0) {
            val thumbView = ImageView(context)
            thumbView.scaleType = ImageView.ScaleType.FIT_CENTER
            thumbView.setImageResource(thumb)
            return thumbView
        }
        return null;
    }

    private fun createThumbnailImageView(thumb: String? = null): ImageView? {
        if (thumb.isNullOrEmpty()) {
            return null;
        }
        val thumbView = ImageView(context)
        thumbView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Glide loads asynchronously, so the thumbnail appears after this method returns.
        Glide.with(thumbView).asBitmap().load(thumb).fitCenter().into(thumbView)
        return thumbView;
    }

    fun setVideoURL(
        url: String,
        title: String? = null,
        thumb: String? = null,
        allCallBack: GSYSampleCallBack? = null
    ) {
        this.setVideoURL(url, title, createThumbnailImageView(thumb), allCallBack)
    }

    private fun setVideoURL(
        url: String,
        title: String? = null,
        thumb: ImageView? = null,
        allCallBack: GSYSampleCallBack? = null
    ) {
        gsyVideoOption = GSYVideoOptionBuilder()
        val builder = gsyVideoOption!!;

        GSYVideoType.enableMediaCodecTexture();

        // Both branches set visibility explicitly because the same view may be reused across live
        // and on-demand URLs.
        val isLive: Boolean = isLive(url);
        if (isLive) {
            mTotalTimeTextView?.visibility = View.INVISIBLE;
            mProgressBar?.visibility = View.INVISIBLE;
        }
        else {
            mTotalTimeTextView?.visibility = View.VISIBLE;
            mProgressBar?.visibility = View.VISIBLE;
        }

        // Tapping the thumbnail starts playback. Unlike the callback overload, auto-rotation is on
        // and gestures depend on the URL being live.
        builder.setThumbImageView(thumb)
            .setThumbPlay(true)
            .setIsTouchWiget(!isLive)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(false)
            .setUrl(url)
            .setSeekRatio(5f)
            .setCacheWithPlay(false)
            .setVideoTitle(title)
            .setVideoAllCallBack(allCallBack)
            .build(this);

    }

    /**
     * Example: a URL whose scheme is RTMP matches case-insensitively and counts as live. So does a
     * path whose last segment is index.m3u8. A path ending in clip.mp4 over https is not live.
     */
    private fun isLive(url: String): Boolean {
        if (url.isBlank()) {
            return false;
        }
        val uri: Uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }
        val scheme: String = uri?.scheme.orEmpty();
        val last: String? = uri?.lastPathSegment;
        return has(arrayOf("rtmp", "rtsp", "hls", "rtp", "rtcp"), scheme) ||
                (last != null && last.contains("m3u8"));
    }

    /**
     * Linear scan comparing each entry case-insensitively; a null value never matches.
     */
    private fun has(array: Array<out String>, value: String?): Boolean {
        if (value == null) {
            return false;
        }
        for(i in array) {
            if (i.equals(value, ignoreCase = true)) {
                return true;
            }
        }
        return false;
    }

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
        // Re-registered on every setUp so this instance's isMute is applied when the engine
        // initialises.
        registerMuteListener()
        return super.setUp(url, cacheWithPlay, cachePath, title, changeState)
    }

    override fun setUpLazy(
        url: String?,
        cacheWithPlay: Boolean,
        cachePath: File?,
        mapHeadData: MutableMap<String, String>?,
        title: String?
    ): Boolean {
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title)
    }

    override fun getShrinkImageRes(): Int {
        // -1 means no custom resource was set, so the player's own drawable is used.
        if (mShrinkImageRes == -1) {
            return R.drawable.player_icon_exit_fullscreen
        }
        return mShrinkImageRes;
    }

    override fun getEnlargeImageRes(): Int {
        if (mEnlargeImageRes == -1) {
            return R.drawable.player_icon_fullscreen
        }
        return mEnlargeImageRes;
    }

    open fun isVolumeMute(): Boolean {
        return true;
    }

    fun onBackPressed() {
        // Only leaves window fullscreen; the returned result is discarded and nothing else handles
        // the back press.
        GSYVideoManager.backFromWindowFull(context);
    }

    /**
     * 结束的时候，画面停在最后一帧
     */
    fun setStayLastFrame(stay: Boolean) {
        this.stayLastFrame = stay;
    }

    override fun onAutoCompletion() {
        // Converts the millisecond duration into the microseconds that Glide's frame option
        // expects, so 8000 ms becomes 8,000,000 µs and targets the last frame. It is read before
        // super.onAutoCompletion runs.
        val duration: Long = getGSYVideoManager().getDuration() * 1000
        super.onAutoCompletion()
        if (stayLastFrame) {
            // Creates a thumbnail view if none exists, so Glide has a target.
            if (thumbImageView == null) {
                val thumbView = ImageView(context)
                thumbView.scaleType = ImageView.ScaleType.FIT_CENTER
                this.setThumbImageView(thumbView)
            }
            val options: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .frame(duration)
                .fitCenter();
            // Extracts the frame from mUrl with full disk caching and draws it into the thumbnail
            // view.
            Glide.with(this)
                .setDefaultRequestOptions(options)
                .load(mUrl)
                .into(thumbImageView as ImageView);
        }
    }

    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        // The listener is notified after the base handling of the touch-up.
        if (touchSurfaceListener != null) {
            touchSurfaceListener!!.onTouchSurfaceUp()
        }
    }

    fun setOnTouchSurfaceListener(listener: OnTouchSurfaceListener?) {
        this.touchSurfaceListener = listener;
    }
}
