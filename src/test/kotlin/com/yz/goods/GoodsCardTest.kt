package com.yz.goods

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yz.base.view.recyclerview.ChildRecyclerView
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.sizeChip
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.dialog.BottomGoodsChooseDialog
import com.yz.goods.list.GoodsListActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.views
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A goods card in a list: it shows the goods' name and picture; quick add opens the choose sheet of a goods with several sizes; the heart saves the
 * goods to a signed-in user's wishlist; a colour swatch switches the card to that colour's goods and picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GoodsCardTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    private fun openDresses(): GoodsListActivity =
        GoodsTestEnv.open("/goods/activity_list", "params" to "{\"page_type\":1,\"id\":1,\"label\":\"Dresses\"}", "title" to "Dresses")

    /** The grid and the laid-out card of goods [goodsId] in the list's goods grid. */
    private fun card(root: View, goodsId: Int): Pair<GoodsAdapter, View> {
        var found: Pair<GoodsAdapter, View>? = null
        waitFor {
            found = views(root).filterIsInstance<ChildRecyclerView>().firstNotNullOfOrNull { grid ->
                val adapter = grid.adapter as? GoodsAdapter ?: return@firstNotNullOfOrNull null
                val position = adapter.data.indexOfFirst { it.goodsId == goodsId }
                if (position < 0) return@firstNotNullOfOrNull null
                grid.scrollToPosition(position + adapter.headerLayoutCount)
                grid.findViewHolderForAdapterPosition(position + adapter.headerLayoutCount)?.itemView
                    ?.takeIf { it.isShown }?.let { adapter to it }
            }
            found != null
        }
        return found!!
    }

    @Test
    fun cardShowsTheGoodsNameAndPicture() {
        val (_, card) = card(openDresses().window.decorView, DRESS)
        val name = card.findViewById<TextView>(R.id.goods_name_view)
        assertTrue(name.isShown)
        assertEquals("Floral Wrap Maxi Dress", name.text.toString())
        // the picture the shop serves, drawn at a picture's height
        val picture = card.findViewById<ImageView>(R.id.goods_image_view)
        waitFor { picture.height > picture.width / 2 && picture.drawable is android.graphics.drawable.BitmapDrawable }
    }

    @Test
    fun quickAddOpensTheChooseSheet() {
        val activity = openDresses()
        val (_, card) = card(activity.window.decorView, DRESS)
        val add = card.findViewById<View>(R.id.goods_add_shopping_cart_button)
        assertTrue(add.width < card.width / 2) // a small button, not a bar across the card
        add.tap()
        waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<BottomGoodsChooseDialog>()
                .any { sheet -> sheet.view?.let { views(it).any { v -> v.sizeChip("M") && v.isAttachedToWindow } } == true }
        }
    }

    @Test
    fun heartSavesToTheWishlistOfASignedInUser() {
        val velvet = 1004
        val wishlist = GoodsTestEnv.signedInWishlist()
        wishlist.remove(velvet)

        val activity = openDresses()
        val (_, card) = card(activity.window.decorView, velvet)
        val heart = card.findViewById<CheckBox>(R.id.goods_collect_check_box)
        heart.tap()
        waitFor { wishlist.contains(velvet) }
    }

    @Test
    fun colourSwatchSwitchesTheCard() {
        val navy = 1002
        val activity = openDresses()
        val (adapter, card) = card(activity.window.decorView, DRESS)
        val position = adapter.data.indexOfFirst { it.goodsId == DRESS }
        val swatches = card.findViewById<RecyclerView>(R.id.goods_color_style_scroll_view)
        // the swatches of the dress's colours, red (this card) and navy
        waitFor { swatches.isShown && swatches.findViewHolderForAdapterPosition(1) != null }
        swatches.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        waitFor { adapter.data[position].goodsId == navy }
        assertTrue(adapter.data[position].goodsImg!!.endsWith("1f3a68.png"))
    }
}
