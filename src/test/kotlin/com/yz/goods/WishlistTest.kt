/*
 * Drives the wishlist screen against the wishlist list held in TestApp.server's state, which
 * signedInWishlist returns live. The tests therefore set up the backend by editing that list and
 * check backend effects by reading it back. Input is given as a user would: a tap on the heart, a
 * drag made of raw MotionEvents for pull-to-refresh, and a click on the sign-in link's span. The
 * guest test skips signedInWishlist and instead checks the sign-in prompt, the recommendations and
 * the absence of an error text.
 */
package com.yz.goods

import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.TEE
import com.yz.goods.wishlist.WishlistActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.texts
import com.yz.testing.TestApp.views
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A signed-in user's wishlist lists the goods saved on the backend; un-hearting one removes it there; pulling
 * it down reloads it. A guest's wishlist asks them to sign in (its link opens the sign-in) and still shows the recommendations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WishlistTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    @Test
    fun wishlistListsAndUnheartsGoods() {
        // The same list object is kept in the server's state, so clearing it and adding to it
        // changes what the shop answers.
        val wishlist = GoodsTestEnv.signedInWishlist()
        // Cleared first so the dress is the only goods, whatever the demo account already held.
        wishlist.clear()
        wishlist.add(DRESS)

        val activity = GoodsTestEnv.open<WishlistActivity>("/goods/wishlist")
        val root = activity.window.decorView
        waitFor { texts(root).any { it.contains("Floral Wrap Maxi Dress") } }

        // With only the dress listed, the first shown heart is the dress's heart.
        val heart = views(root).first { it.id == R.id.goods_collect_check_box && it.isShown } as CheckBox
        heart.tap()
        // The server's list is polled, so this passes only once the un-heart request has reached
        // the shop.
        waitFor { !wishlist.contains(DRESS) }
        // with its last goods gone, the wishlist shows that it is empty
        waitFor { root.findViewById<View>(R.id.empty_tips_view).isShown && !root.findViewById<View>(R.id.wishlist_recycler_view).isShown }
    }

    @Test
    fun wishlistShowsItsTitleGoodsAndRecommendationsAndPullingReloadsIt() {
        val wishlist = GoodsTestEnv.signedInWishlist()
        wishlist.clear()
        wishlist.add(DRESS)

        val root = GoodsTestEnv.open<WishlistActivity>("/goods/wishlist").window.decorView
        val goods = root.findViewById<RecyclerView>(R.id.wishlist_recycler_view)
        val recommend = root.findViewById<RecyclerView>(R.id.recommend_recycler_view)
        // Both lists load on their own; the assertions below run only after the saved goods and at
        // least one recommendation are on screen.
        waitFor { shown(goods, "Floral Wrap Maxi Dress") && recommend.isShown && recommend.childCount > 0 }
        assertTrue(shown(root, "My Wishlist") && shown(root, "You May Also Like") && root.findViewById<View>(R.id.bag_button).isShown)
        assertFalse(texts(root).any { it.contains("SmartRefreshLayout") })

        // a goods saved on another device shows once the list is pulled down
        wishlist.add(0, TEE)
        val layout = root.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Events have downTime 0, the current uptime as event time, no meta state, and are placed
        // at the layout's horizontal centre.
        fun touch(action: Int, y: Float) = layout.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, layout.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 100f)
        // TestApp.run(16) between moves spaces them about a frame apart; the 30 moves go from y
        // 130 to 1000 in steps of 30.
        for (step in 1..30) { TestApp.run(16); touch(MotionEvent.ACTION_MOVE, 100f + step * 30) }
        // Releasing at y 1000 matches the last move, 100 + 30 × 30, so the release adds no extra
        // distance.
        touch(MotionEvent.ACTION_UP, 1000f)
        // Waiting for RefreshState.None as well means the refresh has finished, not just that the
        // new goods has shown up.
        waitFor { shown(goods, "Basic Cotton Tee") && layout.state == RefreshState.None }
    }

    @Test
    fun aGuestsWishlistAsksToSignInAndShowsRecommendations() {
        val root = GoodsTestEnv.open<WishlistActivity>("/goods/wishlist").window.decorView
        val recommend = root.findViewById<RecyclerView>(R.id.recommend_recycler_view)
        val signIn = root.findViewById<TextView>(R.id.sign_in_button)
        // No sign-in happens in this test, so the screen opens for a guest.
        waitFor { signIn.isShown && recommend.isShown && recommend.childCount > 0 }
        assertFalse(texts(root).any { it.contains("Something went wrong") })

        // its "Sign in" link opens the sign-in
        (signIn.text as Spanned).getSpans(0, signIn.text.length, ClickableSpan::class.java).single().onClick(signIn)
        // The activity is taken from the view's context, since the test never kept a reference to
        // it.
        val activity = signIn.context as WishlistActivity
        waitFor { activity.supportFragmentManager.fragments.any { it is LoginGuideDialogFragment } }
    }

    /**
     * The text must match exactly and the view must be shown; a hidden view with that text does
     * not count.
     */
    private fun shown(root: View, text: String) = views(root).any { it is TextView && it.isShown && it.text.toString() == text }
}
