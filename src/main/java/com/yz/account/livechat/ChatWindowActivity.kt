/*
 * Hosts the chat screen: it builds a full-size frame container in code and puts a new
 * ChatWindowFragment into it, so all chat content comes from that fragment.
 */
package com.yz.account.livechat

import android.os.Bundle
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity

class ChatWindowActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before setContentView, because window features cannot be requested after
        // the content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE)

        val baseLayout = LinearLayout(this)
        val childLayout = FrameLayout(this).apply { id = 101 }
        baseLayout.addView(childLayout, FrameLayout.LayoutParams(-1, -1))
        setContentView(baseLayout)

        val chatWindowFragment = ChatWindowFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            // The container's id is how the transaction finds where to place the fragment.
            replace(childLayout.id, chatWindowFragment)
            commit()
        }
    }
}
