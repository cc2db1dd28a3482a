/*
 * Floats a tappable image with a close button over an activity's decor view, loading the icon from
 * an ActivityInfoItem and opening its url through DynamicLink when tapped. The companion show adds
 * the view, hands it the item, and after a short delay plays an entry wobble. Once a RecyclerView
 * is bound, scrolling slides the view off to the right, and an idle state slides it back after a
 * one second delay. isHideHalf records which of the two lazily built animator sets last ran, so
 * each set starts only on a change of state. Dismissing removes the view from its parent and can
 * also mark the item closed and publish it.
 */
package com.yz.common.view

import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.yz.base.bus.LiveDataBus
import com.yz.base.extend.setImageUrl
import com.yz.base.utils.DisplayUtil
import com.yz.common.R
import com.yz.common.link.DynamicLink
import com.yz.router.bean.ActivityInfoItem
import kotlin.LazyThreadSafetyMode

class FloatingActivityView : ConstraintLayout {

    private var info: ActivityInfoItem? = null
    private var isHideHalf = false
    /**
     * Set in initView to 20 dp in pixels and reused by both animators as extra slide distance, so
     * the view moves past its right margin as well as its own width.
     */
    internal var marginEnd = 0

    private lateinit var activityImageView: AppCompatImageView

    /**
     * Built on first use, so the pivot, left and measuredWidth it reads stay fixed from then on,
     * and a later resize or move is not reflected. Rotation tilts to -45 degrees about the bottom
     * center in 100 ms, then alpha and x run together for 500 ms. x shifts right by measuredWidth
     * plus marginEnd, e.g. 200 + 60 = 260 px.
     */
    private val hideAnimator by lazy(mode = LazyThreadSafetyMode.NONE) {
        pivotX = measuredWidth / 2.0f
        pivotY = measuredHeight.toFloat()
        val rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, -45f).setDuration(100)
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.6f).setDuration(500)
        val hideAnimator = ObjectAnimator.ofFloat(
            this,
            "x",
            left.toFloat(),
            left + measuredWidth.toFloat() + marginEnd
        ).setDuration(500)
        val hideSet = AnimatorSet()
        hideSet.interpolator = AccelerateInterpolator()
        hideSet.play(alphaAnimator).with(hideAnimator).after(rotateAnimator)
        hideSet
    }

    /**
     * Reverse of hideAnimator: alpha and x return together first, then the rotation settles
     * through shrinking swings to 0 over 800 ms. It is likewise fixed to the geometry at its first
     * use.
     */
    private val showAnimator by lazy(mode = LazyThreadSafetyMode.NONE) {
        pivotX = measuredWidth / 2.0f
        pivotY = measuredHeight.toFloat()
        val rotateAnimator = ObjectAnimator.ofFloat(
            this, "rotation", -45f, 30f, -20f, 10f, -8f, 6f, -4f, 2f, 0f
        ).setDuration(800)
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.6f, 1f).setDuration(500)
        val hideAnimator = ObjectAnimator.ofFloat(
            this,
            "x",
            left + measuredWidth.toFloat() + marginEnd,
            left.toFloat()
        ).setDuration(500)
        val hideSet = AnimatorSet()
        hideSet.interpolator = AccelerateDecelerateInterpolator()
        hideSet.play(alphaAnimator).with(hideAnimator).before(rotateAnimator)
        hideSet
    }

    /**
     * Posted by animationToShow. It animates back only while the view is hidden, cancelling a
     * running hide first so that the two sets never drive x at the same time.
     */
    private val showRunnable = Runnable {
        if (isHideHalf) {
            hideAnimator.cancel()
            showAnimator.start()
        }
        isHideHalf = false
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.common_layout_floating_activity_view, this, true)
        findViewById<AppCompatImageButton>(R.id.close_button).setOnClickListener {
            dismiss(true)
        }
        activityImageView = findViewById(R.id.activity_image_view)
        activityImageView.setOnClickListener {
            DynamicLink.open(info?.url)
        }
        // FrameLayout params let gravity and margins take effect in a FrameLayout parent such as
        // the decor view, placing the view at bottom-end, 240 dp above the bottom.
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.END
            bottomMargin = DisplayUtil.dip2px(context, 240f)
            this@FloatingActivityView.marginEnd = DisplayUtil.dip2px(context, 20f)
            marginEnd = this@FloatingActivityView.marginEnd
        }
        // Stays hidden until setActivityInfo receives an item that is not closed.
        visibility = View.GONE
    }

    private fun updateView() {
        visibility = View.VISIBLE
        activityImageView.setImageUrl(info?.icon)
    }

    /**
     * A null or closed item removes the view through dismiss() without publishing anything, while
     * an open item makes it visible and loads its icon.
     */
    fun setActivityInfo(info: ActivityInfoItem?) {
        this.info = info
        info?.let {
            if (!it.isClosed) {
                updateView()
                return
            }
        }
        dismiss()
    }

    fun bindingRecyclerViewScrollState(recyclerView: RecyclerView) {
        // Removing first keeps the same listener from being registered twice when bind is called
        // repeatedly.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun unbindRecyclerViewScrollState(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
    }

    fun dismiss(isClosed: Boolean = false) {
        (parent as? ViewGroup)?.removeView(this@FloatingActivityView)
        // Only the close button passes true. In that case the item is flagged closed and posted as
        // sticky data on the LiveDataBus channel named by ActivityInfoItem's simple class name.
        if (isClosed) {
            info?.let {
                it.isClosed = true
                LiveDataBus.with(ActivityInfoItem::class.java.simpleName)
                    .setStickData(it)
            }
        }
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any non-idle state, dragging or settling, hides the view at once, and returning to
            // idle schedules the show.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                animationToShow()
            } else {
                animationToHideHalf()
            }
        }
    }

    fun animationToShow() {
        // Re-posting restarts the one second wait, so several idle events in a row show the view
        // once, 1000 ms after the last one.
        removeCallbacks(showRunnable)
        postDelayed(showRunnable, 1000)
    }

    fun animationToHideHalf() {
        // Cancels a pending show, so a scroll that resumes within the second keeps the view
        // hidden. The hide set starts only on the first call while the view is shown.
        removeCallbacks(showRunnable)
        if (!isHideHalf) {
            showAnimator.cancel()
            hideAnimator.start()
        }
        isHideHalf = true
    }

    companion object {
        fun show(activity: Activity, info: ActivityInfoItem?): FloatingActivityView {
            val rootView = activity.window.decorView as ViewGroup

            // While installed on the decor view, the transition fades appearing children in over
            // 50 ms. It is cleared in the delayed block, so later additions to the root are not
            // animated.
            val layoutTransition = LayoutTransition()
            val transitionIn = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f).setDuration(50)
            layoutTransition.setAnimator(LayoutTransition.APPEARING, transitionIn)
            rootView.layoutTransition = layoutTransition

            val floatingView =
                FloatingActivityView(activity)
            rootView.addView(floatingView)
            floatingView.setActivityInfo(info)

            rootView.postDelayed({
                rootView.layoutTransition = null
                // The pivot is set after the 100 ms delay because measured sizes are zero until
                // the view has been measured.
                floatingView.pivotX = floatingView.measuredWidth / 2.0f
                floatingView.pivotY = floatingView.measuredHeight.toFloat()

                // Swings about the bottom center with shrinking amplitude, decelerating over one
                // second.
                val rotateHoverTimeProperty = ObjectAnimator.ofFloat(
                    floatingView,
                    "rotation",
                    0f,
                    -30f,
                    20f,
                    -10f,
                    5f,
                    0f
                ).setDuration(1000)
                rotateHoverTimeProperty.interpolator = DecelerateInterpolator()
                rotateHoverTimeProperty.start()
            }, 100)
            return floatingView
        }
    }
}
