package com.yz.goods

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.section
import com.yz.goods.GoodsTestEnv.sizeChip
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.dialog.AddToCartSuccessDialog
import com.yz.goods.dialog.BottomGoodsChooseDialog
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
import org.robolectric.shadows.ShadowToast

/**
 * Add to bag from the detail: with a size picked, the bag button puts the goods into the bag on the backend
 * and the added-to-bag sheet shows; with none picked, it opens the choose sheet, which asks for the size and, with one
 * picked there, does the same. The choose sheet shows the goods' pictures, and no points line for goods without points swap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AddToBagTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    @Suppress("UNCHECKED_CAST")
    private fun stock() = TestApp.server.state().goods(DRESS)!!["stock"] as MutableMap<String, Any>

    private fun dressLinesInBags() =
        TestApp.server.state().bags.values.sumOf { bag -> bag.count { (it["goods_id"] as Number).toInt() == DRESS } }

    @Test
    fun pickedSizeGoesIntoTheBag() {
        stock()["M"] = 5
        val activity = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to DRESS)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // the user scrolls to the size row and picks M
        section(list) { it.sizeChip("M") }.tap()
        activity.findViewById<View>(R.id.add_cart_button).tap()

        waitFor { dressLinesInBags() > 0 }
        waitFor { activity.supportFragmentManager.fragments.any { it is AddToCartSuccessDialog && it.isResumed } }
    }

    /** With no size picked, the detail's bag button opens the choose sheet: returns its view once on screen, its bag button's click bound. */
    private fun openChooseSheet(activity: GoodsDetailActivity): View {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        section(list) { it.sizeChip("M") }
        activity.findViewById<View>(R.id.add_cart_button).tap()
        var sheet: View? = null
        waitFor {
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomGoodsChooseDialog>().firstOrNull()?.view
            val button = sheet?.takeIf { views(it).any { chip -> chip.sizeChip("M") } }?.findViewById<View>(R.id.add_cart_button)
            button?.isAttachedToWindow == true && button.hasOnClickListeners()
        }
        return sheet!!
    }

    @Test
    fun sizePickedInTheChooseSheetGoesIntoTheBag() {
        stock()["M"] = 5
        val activity = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to DRESS)
        val sheet = openChooseSheet(activity)
        views(sheet).first { it.sizeChip("M") }.tap()
        sheet.findViewById<View>(R.id.add_cart_button).tap()

        // the line reaches the shop, the choose sheet closes and the added-to-bag sheet shows
        waitFor { dressLinesInBags() > 0 }
        waitFor { activity.supportFragmentManager.fragments.any { it is AddToCartSuccessDialog && it.isResumed } }
        assertTrue(activity.supportFragmentManager.fragments.none { it is BottomGoodsChooseDialog })
    }

    @Test
    fun chooseSheetShowsThePicturesAndNoPointsOfAGoodsWithoutPointsSwap() {
        val sheet = openChooseSheet(GoodsTestEnv.open("/goods/detail", "goodsId" to DRESS))
        val pictures = sheet.findViewById<RecyclerView>(R.id.image_recycler_view)
        waitFor { (pictures.getChildAt(0) as? ImageView)?.let { it.height > 0 && it.drawable is BitmapDrawable } == true }
        assertTrue(views(sheet).none { it is TextView && it.isShown && it.text.trim() == "0" })
    }

    @Test
    fun withNoSizePickedItAsksForTheSize() {
        stock()["M"] = 5
        val before = dressLinesInBags()
        val activity = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to DRESS)

        // the choose sheet's own bag button, with still no size, asks for one
        openChooseSheet(activity).findViewById<View>(R.id.add_cart_button).tap()
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Please select") == true }
        TestApp.run(500)
        assertEquals(before, dressLinesInBags())
    }
}
