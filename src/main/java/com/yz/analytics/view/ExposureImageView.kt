/*
 * Image view that reports one exposure through ExposureCallback once it has a drawable and window
 * focus, is visible in aggregate, and ViewExposureUtil.isExposure accepts it. Layout passes, focus
 * and visibility changes, and new images all route into checkViewState, which calls exposure. A
 * global layout listener is added on attach unless forced exposure is set, and removed on detach.
 * mExposureState blocks repeat reports until resetViewState, or until auto-reset clears it on
 * detach or when the callback returns false.
 */
package com.yz.analytics.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatImageView

import com.yz.analytics.utils.ViewExposureUtil
import com.yz.log.L

/**
 * 曝光事件图片组件
 */
open class ExposureImageView : AppCompatImageView, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Log tag used when viewData is null.
     */
    private val TAG = "ExposureEvent"
    private var mExposureCallback: ExposureCallback? = null
    private var viewData: Any? = null
    /**
     * Once true, checkViewState skips all further checks until the flag is cleared.
     */
    private var mExposureState = false
    private var mAutoResetViewState = false
    /**
     * When true at attach, no layout listener is added, and checkViewState never fires.
     */
    private var mForceExposureState = false //强制认为此view已经被曝光
    /**
     * Starts true, so checks can pass before the first onVisibilityAggregated call.
     */
    private var mVisibilityAggregated: Boolean = true

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {

    }

    /**
     *  初始化RecyclerView item中的曝光事件数据【主要用于RecyclerView】
     */
    fun initExposureDataInRecyclerView(data: Any?, exposureCallback: ExposureCallback?) {
        // Auto-reset lets a recycled item report again after detaching or after an unconsumed
        // callback.
        setViewExposureData(data, exposureCallback)
        setAutoResetViewState(true)
    }

    fun setForceExposureState(state: Boolean) {
        mForceExposureState = state
    }

    /**
     * 设置曝光事件数据
     */
    fun setViewExposureData(data: Any?, exposureCallback: ExposureCallback?) {
        // mExposureState is not cleared here, so new data on an already exposed view is not
        // reported until a reset.
        viewData = data
        mExposureCallback = exposureCallback
    }

    /**
     * 设置是否自动重置曝光状态（脱离窗口或回调未消费时），用于itemView中
     */
    fun setAutoResetViewState(auto: Boolean) {
        mAutoResetViewState = auto
    }

    /**
     * 设置回调事件
     */
    fun setExposureCallback(exposure: ExposureCallback?) {
        mExposureCallback = exposure
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!mForceExposureState) {
            viewTreeObserver.addOnGlobalLayoutListener(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the add in onAttachedToWindow, so repeated attach and detach cycles do not
        // stack listeners.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (mAutoResetViewState) {
            resetViewState()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        checkViewState()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        mVisibilityAggregated = isVisible
        checkViewState()
    }

    override fun onGlobalLayout() {
        checkViewState()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // A drawable is required by checkViewState, so its arrival may be the last missing
        // condition.
        checkViewState()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        checkViewState()
    }

    private fun checkViewState() {
        // The cheap flag checks run before the geometric test in ViewExposureUtil.
        if (!mForceExposureState && !mExposureState && (mExposureCallback != null) && drawable != null && hasWindowFocus() && mVisibilityAggregated) {
            if (ViewExposureUtil.isExposure(this)) {
                exposure()
            }
        }
    }

    private fun exposure() {
        if (mExposureState) {
            return
        }
        // The flag is set before the callback runs, so a layout pass triggered inside it cannot
        // report twice.
        mExposureState = true
        if (mExposureCallback != null && mExposureCallback!!.onExposure(viewData)) {//返回true表示结果被消费
            L.i((viewData?.javaClass?.simpleName ?: TAG), "曝光事件 ---- $viewData")
        } else {
            // Without auto-reset, a declined callback still leaves the view marked as exposed.
            if (mAutoResetViewState) {
                mExposureState = false
            }
        }

    }

    fun resetViewState() {
        mExposureState = false
    }

}
