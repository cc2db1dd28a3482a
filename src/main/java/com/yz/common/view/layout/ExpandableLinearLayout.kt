/*
 * Vertical container that shows only its first child while closed and also shows its second child
 * while open. Each measure pass derives a closed height and an open height from those two
 * children. When idle, the height follows isOpen; while a ValueAnimator runs, each frame sets
 * animationHeight and calls requestLayout. open and close switch isOpen at once, and the listener
 * hears the new state only when an animation ends.
 */
package com.yz.common.view.layout

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.yz.common.R

class ExpandableLinearLayout : LinearLayoutCompat, Animator.AnimatorListener {
    companion object {
        private const val ANIMATION_DURATION = 300L
    }

    private lateinit var topView: View

    private lateinit var bottomView: View

    /**
     * Open height: minHeight plus the second child's height and vertical margins, recomputed on
     * every measure.
     */
    private var totalHeight = 0

    /**
     * Closed height: the first child's height and vertical margins plus this layout's vertical
     * padding.
     */
    private var minHeight = 0

    /**
     * Set by the animator callbacks; while true, onMeasure sizes to animationHeight instead of
     * following isOpen.
     */
    private var isAnimating = false

    private var animationHeight: Int = 0

    var isOpen = false
        private set

    private var toggleEnable = true
    private var toggleStateChangedListener: OnToggleStateChangedListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attribute defaults are the current field values, so the layout starts closed with
        // toggling enabled; the one-argument constructor keeps these defaults.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLinearLayout)
        isOpen = ta.getBoolean(R.styleable.ExpandableLinearLayout_isOpen, isOpen)
        toggleEnable =
            ta.getBoolean(R.styleable.ExpandableLinearLayout_toggleEnable, toggleEnable)
        ta.recycle()
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.ExpandableLinearLayout, defStyleAttr, 0
        )
        isOpen = ta.getBoolean(R.styleable.ExpandableLinearLayout_isOpen, isOpen)
        toggleEnable =
            ta.getBoolean(R.styleable.ExpandableLinearLayout_toggleEnable, toggleEnable)
        ta.recycle()
        init()
    }

    private fun init() {
        orientation = VERTICAL
        gravity = Gravity.TOP // 高度不够时top对齐
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first two children are taken as header and content; any further children are laid
        // out but left out of both heights.
        topView = getChildAt(0)
        bottomView = getChildAt(1)
        if (toggleEnable) {
            topView.setOnClickListener { toggle() }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layoutParamsTop = topView.layoutParams as LayoutParams
        val layoutParamsBottom = bottomView.layoutParams as LayoutParams
        // Example: a 48px header with no margins and 8px top and bottom padding gives minHeight
        // 64; a 200px content with a 10px top margin then gives totalHeight 274.
        minHeight =
            topView.measuredHeight + layoutParamsTop.topMargin + layoutParamsTop.bottomMargin + paddingBottom + paddingTop
        totalHeight =
            minHeight + bottomView.measuredHeight + layoutParamsBottom.topMargin + layoutParamsBottom.bottomMargin
        if (!isAnimating) {
            if (isOpen) {
                setMeasuredDimension(widthMeasureSpec, totalHeight)
            } else {
                setMeasuredDimension(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY)
                )
            }
        } else {
            // A zero animationHeight keeps the size super measured.
            if (animationHeight > 0) setMeasuredDimension(widthMeasureSpec, animationHeight)
        }
    }

    fun toggle(animate: Boolean = true) {
        if (isOpen) close(animate) else open(animate)
    }

    fun open(animate: Boolean = true) {
        if (isOpen) return
        if (animate) {
            // Starts from the height currently measured, not from minHeight.
            startAnimation(measuredHeight, totalHeight)
        } else {
            // isAnimating stays false here, so the next measure follows the isOpen value set
            // below.
            animationHeight = totalHeight
            requestLayout()
        }
        isOpen = true
    }

    fun close(animate: Boolean = true) {
        if (!isOpen) return
        if (animate) {
            startAnimation(measuredHeight, minHeight)
        } else {
            animationHeight = minHeight
            requestLayout()
        }
        isOpen = false
    }

    private fun startAnimation(start: Int, end: Int) {
        val animation = ValueAnimator.ofInt(start, end)
        animation.addUpdateListener {
            animationHeight = it.animatedValue as Int
            requestLayout()
        }
        animation.addListener(this)
        animation.duration = ANIMATION_DURATION
        animation.start()
    }

    override fun onAnimationStart(animation: Animator) {
        isAnimating = true
    }

    /**
     * Reports isOpen, which open or close already switched; cancelled animations and non-animated
     * changes send no notification.
     */
    override fun onAnimationEnd(animation: Animator) {
        isAnimating = false
        toggleStateChangedListener?.onToggleStateChanged(isOpen)
    }

    override fun onAnimationCancel(animation: Animator) {
        isAnimating = false
    }

    override fun onAnimationRepeat(animation: Animator) {
        isAnimating = true
    }

    fun setOnToggleStateChangedListener(listener: OnToggleStateChangedListener?) {
        toggleStateChangedListener = listener
    }

    interface OnToggleStateChangedListener {
        fun onToggleStateChanged(isOpened: Boolean)
    }


}
