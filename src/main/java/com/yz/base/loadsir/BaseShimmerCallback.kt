/*
 * Base for LoadSir placeholder screens that pulse while shown. When the state view is created, an
 * infinite alpha animator is built for it, and an attach listener starts it when the view enters a
 * window and cancels it when the view leaves. Taps on the placeholder are consumed, so they never
 * trigger a reload.
 */
package com.yz.base.loadsir

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback

/**
 * 占位加载界面：子类给出占位布局，布局显示期间透明度往复变化，提示正在加载
 */
abstract class BaseShimmerCallback : Callback() {

    override fun onViewCreate(context: Context, view: View) {
        super.onViewCreate(context, view)
        // Fades from full opacity to 0.4 over 800 ms, then back, because of REVERSE.
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.4f).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        // Pulses only while the placeholder is on screen.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Cancelling stops the infinite animator while the view is off screen; the next
                // attach starts it again from full opacity.
                animator.cancel()
            }
        })
    }

    /**
     * A tap on the placeholder does not reload.
     */
    override fun onReloadEvent(context: Context, view: View): Boolean {
        // Returning true tells LoadSir the tap is handled, so its reload listener is not called.
        return true
    }
}
