package com.yz.base.view.span

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView

class ConflictLinkedMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable?, event: MotionEvent): Boolean {
        // The result from super says whether a link span took the event.
        val result: Boolean = super.onTouchEvent(widget, buffer, event)
        // A tap that hit no link is passed on as a click on the parent view.
        if (event.action == MotionEvent.ACTION_UP && !result){
            val parent = widget.parent
            if (parent is ViewGroup){
                parent.performClick()
            }
        }
        return result
    }

    companion object{
        /**
         * The class keeps no per-view state, so one instance can serve every TextView.
         */
        val instance : ConflictLinkedMovementMethod = ConflictLinkedMovementMethod()
    }


}
