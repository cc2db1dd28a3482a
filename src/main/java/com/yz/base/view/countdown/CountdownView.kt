/*
 * Shows a countdown to an end time given in epoch seconds, handing text updates, measuring and
 * drawing to a BaseCountdown delegate picked from the countdownStyle attribute. Every constructor
 * reads attributes before initView, because initStyleAttr is what assigns the lateinit delegate. A
 * Runnable recomputes the seconds left, passes them to the delegate and invalidates, then reposts
 * itself a second later while time remains and startFlag is set. Detaching clears startFlag so the
 * loop stops, and reattaching restarts it if start has been called.
 */
package com.yz.base.view.countdown

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import com.yz.base.R

class CountdownView : View {
    private var mCurrentStyle = STYLE_ONE
    private lateinit var baseCountdown: BaseCountdown

    /**
     * Cleared on detach so the running tick does not repost itself; set again on attach.
     */
    private var startFlag = true
    /**
     * Absolute end time in epoch seconds, not a duration; zero means start has not been called.
     */
    private var endTimeSeconds:Long=0
    private val invalidateRunnable = object: Runnable {
        override fun run() {
            // Whole seconds left: with an end of 1000 and a clock at 997400 ms, 1000 - 997 gives
            // 3.
            var leftTime = endTimeSeconds - System.currentTimeMillis()/1000
            // Clamped so the delegate never gets a negative value once the end time has passed.
            if(leftTime < 0){
                leftTime = 0
            }

            baseCountdown.updateText(leftTime)
            invalidate()

            // The last tick still draws 0 but does not repost, so the loop ends at zero or after
            // detach.
            if(startFlag && leftTime > 0 ) {
                postDelayed(this, 1000)
            }
        }
    }

    constructor(context: Context) : super(context) {
        // With null attrs only theme and default values are read, so the style falls back to
        // STYLE_ONE.
        val typedArray: TypedArray = context.obtainStyledAttributes(null, R.styleable.CountdownView)
        initStyleAttr(typedArray)
        typedArray.recycle()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context?.let {
            val typedArray: TypedArray = it.obtainStyledAttributes(attrs, R.styleable.CountdownView)
            typedArray?.let {
                initStyleAttr(it)
                typedArray.recycle()
            }
        }
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        context?.let {
            val typedArray: TypedArray = it.obtainStyledAttributes(attrs, R.styleable.CountdownView)
            typedArray?.let {
                initStyleAttr(it)
                typedArray.recycle()
            }
        }
        initView()
    }

    fun start(endTimeSeconds:Long){
        this.endTimeSeconds = endTimeSeconds
        // Posting rather than calling run directly makes the first update happen on the UI thread.
        post(invalidateRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        startFlag = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startFlag = true
        // A positive end time shows start was called, so the countdown resumes after reattachment.
        if(endTimeSeconds > 0){
            post(invalidateRunnable)
        }

    }

    private fun initStyleAttr(typedArray: TypedArray) {
        // Defaults to the current STYLE_ONE; any value outside the three styles also gets
        // CountdownOne.
        mCurrentStyle = typedArray.getInt(R.styleable.CountdownView_countdownStyle, mCurrentStyle)
        baseCountdown = when (mCurrentStyle) {
            STYLE_ONE -> CountdownOne(context, this)
            STYLE_TWO -> CountdownTwo(context, this)
            STYLE_THREE -> CountdownThree(context, this)
            else -> CountdownOne(context, this)
        }

        // The delegate reads its own attributes from the same array, so this must happen before
        // the callers recycle it.
        baseCountdown.initStyleAttr(typedArray)
    }


    private fun initView() {
        baseCountdown.run { initCountdown() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        baseCountdown.run {
            onMeasure()
            // The delegate's size replaces whatever super.onMeasure set, so the parent's measure
            // specs do not limit it.
            setMeasuredDimension(viewWidth, viewHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        baseCountdown.run { draw(canvas) }
    }

    companion object {
        const val STYLE_ONE = 1
        const val STYLE_TWO = 2
        const val STYLE_THREE = 3
    }
}
