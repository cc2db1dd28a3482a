package com.yz.goods

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.testing.TestApp
import com.yz.testing.TestApp.views
import com.yz.testing.TestApp.waitFor
import org.robolectric.RuntimeEnvironment

/**
 * What the goods tests share beyond TestApp's steps: goods of the backend stand-in's catalogue, opening a route as
 * the app's cards and links do, and finding a view in the detail's sections as a user scrolls to it.
 */
object GoodsTestEnv {
    const val DRESS = 1001
    const val TEE = 2003

    /** Signs the demo shopper in ([com.yz.order.OrderShop.signIn]) and answers their wishlist in the stand-in. */
    @Suppress("UNCHECKED_CAST")
    fun signedInWishlist(): MutableList<Int> {
        com.yz.order.OrderShop.signIn()
        return TestApp.server.state().userByEmail("demo@example.com")!!["wishlist"] as MutableList<Int>
    }

    /** Opens a route as the app's cards and links do, then creates and resumes the activity it started. */
    fun <T : Activity> open(path: String, vararg extras: Pair<String, Any>): T {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { (k, v) ->
            when (v) {
                is Int -> postcard.withInt(k, v)
                is Boolean -> postcard.withBoolean(k, v)
                else -> postcard.withString(k, v.toString())
            }
        }
        postcard.navigation(RuntimeEnvironment.getApplication())
        return TestApp.startNext()
    }

    /**
     * Scrolls the sections of [list] one after another, as the data arrives, until a shown view under them
     * matches [match]; returns that view.
     */
    fun section(list: RecyclerView, timeoutMillis: Long = 10000, match: (View) -> Boolean): View {
        var found: View? = null
        var position = 0
        waitFor(timeoutMillis) {
            found = views(list).firstOrNull { it.isShown && match(it) }
            if (found == null) {
                position = (position + 1) % maxOf(1, list.adapter?.itemCount ?: 1)
                list.scrollToPosition(position)
            }
            found != null
        }
        return found!!
    }

    /** Whether this view is the chip of size [label] in a size selector. */
    fun View.sizeChip(label: String): Boolean =
        this is TextView && text.toString() == label && generateSequence(parent as? View) { it.parent as? View }.any { it.id == R.id.size_flow_layout }
}
