package com.yz.goods

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.yz.account.databinding.AccountLayoutSignInBinding
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.common.link.DynamicLink
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.TEE
import com.yz.goods.GoodsTestEnv.section
import com.yz.goods.GoodsTestEnv.sizeChip
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.ProductInformationDialog
import com.yz.goods.dialog.BottomGoodsChooseDialog
import com.yz.goods.dialog.BottomShippingPolicyDialog
import com.yz.goods.dialog.BottomSizePercentDialog
import com.yz.goods.dialog.PaidMemberIntroDialog
import com.yz.goods.dialog.PointsSwapRuleDialog
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.texts
import com.yz.testing.TestApp.views
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The goods detail's side jobs: size text, size system, size guide and fit, the wishlist heart, writing a review and
 * asking a question behind sign-in, a mix & match item's product information and the total of the items picked, share
 * and the shared link, the shipping policy, the return policy and all reviews, the paid-member intro and the
 * points-swap rule of the choose sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GoodsDetailJobsTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    private fun open(goodsId: Int): Pair<GoodsDetailActivity, RecyclerView> {
        val activity = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to goodsId)
        return activity to activity.findViewById(R.id.recycler_view)
    }

    private inline fun <reified T : DialogFragment> GoodsDetailActivity.dialog(): View {
        var view: View? = null
        waitFor {
            view = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view
            view?.isAttachedToWindow == true
        }
        return view!!
    }

    /** The url of the web page the app opens next. */
    private fun nextWebPage(): String {
        val intent = TestApp.nextIntent()
        assertEquals("com.yz.common.view.web.WebActivity", intent.component?.className)
        return intent.getStringExtra("url")!!
    }

    @Test
    fun pickedSizeShowsItsMeasurementsAndTheSizeSystemRelabelsTheSizes() {
        val (activity, list) = open(DRESS)
        section(list) { it.sizeChip("M") }.tap()
        section(list) { it is TextView && it.text.toString() == "88cm" }

        // the size title opens the size systems; UK relabels the sizes
        section(list) { it.id == R.id.title_size_view && it.hasOnClickListeners() && (it as TextView).text.toString() == "Size(US)" }.tap()
        var menu: TextView? = null
        waitFor {
            menu = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.view }
                .flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == "UK" && it.isAttachedToWindow }
            menu != null
        }
        menu!!.tap()
        section(list) { it.sizeChip("10") }
        section(list) { it.id == R.id.title_size_view && (it as TextView).text.toString() == "Size(UK)" }
    }

    @Test
    fun sizeGuideOpensTheGuideAndFitShowsWhatReviewersSay() {
        val (activity, list) = open(DRESS)
        // the guide's link is bound once the row's bindings ran
        section(list) { it.id == R.id.size_reference_view && it.hasOnClickListeners() }.tap()
        assertTrue(nextWebPage().contains("size-guide.html"))

        section(list) { it.id == R.id.show_size_percent_button && it.hasOnClickListeners() && (it as TextView).text.toString() == "Fit:True to size" }.tap()
        val sheet = activity.dialog<BottomSizePercentDialog>()
        assertEquals("100%", sheet.findViewById<TextView>(R.id.true_size_percent_view).text.toString())
        assertEquals("0%", sheet.findViewById<TextView>(R.id.large_percent_view).text.toString())
    }

    @Test
    fun heartSavesTheGoodsToTheWishlist() {
        val wishlist = GoodsTestEnv.signedInWishlist()
        wishlist.remove(DRESS)
        val (activity, list) = open(DRESS)
        section(list) { it is TextView && it.text.contains("Floral Wrap Maxi Dress") }
        val heart = activity.findViewById<CheckBox>(R.id.collect_check_box)
        // the bottom bar is one row, the heart beside Add to Cart, with no empty price line above them
        val bar = activity.findViewById<View>(R.id.bottom_layout)
        val add = activity.findViewById<View>(R.id.add_cart_button)
        assertTrue(heart.top < add.bottom && add.top < heart.bottom && heart.right <= add.left)
        assertTrue(views(bar).filterIsInstance<TextView>().none { it.isShown && it.text.isEmpty() })
        heart.tap()
        waitFor { wishlist.contains(DRESS) }
    }

    @Test
    fun aGuestsHeartSavesTheGoodsOnceSignedIn() {
        @Suppress("UNCHECKED_CAST")
        val wishlist = TestApp.server.state().userByEmail("demo@example.com")!!["wishlist"] as MutableList<Int>
        wishlist.remove(DRESS)
        val (activity, list) = open(DRESS)
        section(list) { it is TextView && it.text.contains("Floral Wrap Maxi Dress") }
        val heart = activity.findViewById<CheckBox>(R.id.collect_check_box)
        heart.tap()
        signInOnTheSheet(activity)
        waitFor { heart.isChecked && wishlist.contains(DRESS) }
    }

    /** Signs the demo shopper in on the sign-in sheet the detail shows. */
    private fun signInOnTheSheet(activity: GoodsDetailActivity) {
        var guide: LoginGuideDialogFragment? = null
        waitFor { guide = activity.supportFragmentManager.fragments.filterIsInstance<LoginGuideDialogFragment>().firstOrNull(); guide?.view != null }
        guide!!.binding.loginGuideInclude.editTextEmail.setText("demo@example.com")
        guide!!.binding.loginGuideInclude.continueButton.tap()
        waitFor { guide!!.binding.signInViewStub.isInflated }
        val signIn = guide!!.binding.signInViewStub.binding as AccountLayoutSignInBinding
        signIn.editTextPassword.setText("secret123")
        signIn.signInButton.tap()
    }

    @Test
    fun writingAReviewAndAskingAQuestionAskToSignInFirst() {
        val (activity, list) = open(TEE)
        section(list) { it.id == R.id.write_review_button }.tap()

        // the sign-in sheet; signing in leads on to the review page
        signInOnTheSheet(activity)
        assertTrue(nextWebPage().contains("act=review_goods"))

        // signed in, asking a question opens the question page
        section(list) { it.id == R.id.ask_question_button }.tap()
        assertTrue(nextWebPage().contains("faq.html"))
    }

    @Test
    fun mixAndMatchItemShowsItsProductInformation() {
        val sneakers = 3002
        val (activity, list) = open(sneakers)
        val name = section(list) { it.id == R.id.goods_name_view && (it as TextView).text.contains("Basic Cotton Tee") }
        val row = name.parent as View
        val price = row.findViewById<TextView>(R.id.final_price_view).text.toString()
        // the item shows its picture at a card's picture height (not the image's own, taller than the screen is wide),
        // and its Product Details link opens the sheet
        val picture = row.findViewById<android.widget.ImageView>(R.id.goods_image_view)
        waitFor { picture.height in 1 until picture.width && picture.drawable is android.graphics.drawable.BitmapDrawable }
        views(row).first { it is TextView && it.text.toString() == "Product Details" }.tap()
        val sheet = activity.dialog<ProductInformationDialog>()
        waitFor { sheet.findViewById<TextView>(R.id.final_price_view).text.toString() == price }
        // the close button, the pictures, the price and the shipping rows one under another
        val rows = listOf(R.id.close_button, R.id.image_recycler_view, R.id.final_price_view, R.id.include_pay_layout).map { sheet.findViewById<View>(it) }
        fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]
        waitFor { (1 until rows.size).all { rows[it - 1].height > 0 && top(rows[it - 1]) + rows[it - 1].height <= top(rows[it]) } }
        // the size the model wears of it, and no field missing from the reply reads "null"
        assertTrue(texts(sheet).contains("Model is wearing: M"))
        assertTrue(views(sheet).filterIsInstance<TextView>().none { it.isShown && "null" in it.text })
    }

    @Test
    fun mixAndMatchTotalsThePickedItems() {
        val (activity, list) = open(3002)
        val row = section(list) { it.id == R.id.goods_name_view && (it as TextView).text.contains("Basic Cotton Tee") }.parent as View
        val price = row.findViewById<TextView>(R.id.final_price_view).text.toString()
        views(row).first { it.sizeChip("M") }.tap()
        val total = activity.findViewById<TextView>(R.id.total_price_view)
        waitFor { total.isShown && total.text.toString() == price }
    }

    @Test
    fun aTappedImageOpensThePreviewAndTheGalleryFollowsItsPages() {
        val (activity, list) = open(DRESS)
        // the gallery at the top of the detail, as it is bound now
        fun page(position: Int) = (section(list) { it.id == R.id.image_recycler_view } as RecyclerView)
            .findViewHolderForAdapterPosition(position)?.itemView
        var first: View? = null
        waitFor { first = page(0); first?.isShown == true }
        first!!.tap()

        // the preview pages through the goods' three images over the detail; a tap on the third closes it there
        val decor = activity.window.decorView
        var pager: androidx.viewpager.widget.ViewPager? = null
        waitFor { pager = views(decor).filterIsInstance<androidx.viewpager.widget.ViewPager>().firstOrNull { it.isShown }; pager != null }
        assertTrue(texts(decor).contains("1 / 3"))
        pager!!.currentItem = 2
        waitFor { texts(decor).contains("3 / 3") }
        var third: View? = null
        waitFor { third = views(pager!!).firstOrNull { it is android.widget.ImageView && it.isShown && it.left == pager!!.scrollX }; third != null }
        third!!.tap()
        waitFor { !pager!!.isAttachedToWindow }
        waitFor { page(2)?.let { Math.abs(it.left) < it.width / 2 } == true }

        // opened again on the third image, paging to the first and back to the third takes the gallery back too
        page(2)!!.tap()
        waitFor { pager = views(decor).filterIsInstance<androidx.viewpager.widget.ViewPager>().firstOrNull { it.isShown }; pager != null }
        pager!!.currentItem = 0
        waitFor { texts(decor).contains("1 / 3") && page(0)?.let { Math.abs(it.left) < it.width / 2 } == true }
        pager!!.currentItem = 2
        waitFor { texts(decor).contains("3 / 3") }
        waitFor { third = views(pager!!).firstOrNull { it is android.widget.ImageView && it.isShown && it.left == pager!!.scrollX }; third != null }
        third!!.tap()
        waitFor { !pager!!.isAttachedToWindow }
        waitFor { page(2)?.let { Math.abs(it.left) < it.width / 2 } == true }
    }

    @Test
    fun shareSendsTheGoodsLink() {
        val (_, list) = open(DRESS)
        val button = section(list) { it.id == R.id.share_button }
        assertTrue(button.width < list.width / 4) // a small button, not a bar across the screen
        button.tap()
        val chooser = TestApp.nextIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // the site's address of the goods, which the app's link handling opens as its detail
        val link = share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        assertEquals("https://m.shop.example/floral-wrap-maxi-dress-g$DRESS-set100.html", link)
        DynamicLink.handleExternalLinks(link)
        val detail = TestApp.startNext<GoodsDetailActivity>()
        assertEquals(DRESS, detail.goodsId)
        section(detail.findViewById(R.id.recycler_view)) { it is TextView && it.text.contains("Floral Wrap Maxi Dress") }
    }

    @Test
    fun returnPolicyAndSeeAllReviewsOpenTheirPages() {
        val (_, list) = open(DRESS)
        section(list) { it.id == R.id.return_policy_more_button && it.hasOnClickListeners() }.tap()
        assertTrue(java.net.URL(nextWebPage()).readText().contains("Free returns within 30 days"))
        // the reviews page lists this goods' reviews
        section(list) { it is TextView && it.text.toString() == "See All Reviews" }.tap()
        assertTrue(java.net.URL(nextWebPage()).readText().contains("Anna: Lovely fit and colour."))
    }

    @Test
    fun shippingRowOpensTheShippingPolicy() {
        val (activity, list) = open(DRESS)
        section(list) { it.id == R.id.shipping_content2_view && it.hasOnClickListeners() && (it as TextView).text.startsWith("Free") }.tap()
        val sheet = activity.dialog<BottomShippingPolicyDialog>()
        val web = views(sheet).first { it is android.webkit.WebView } as android.webkit.WebView
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("shipping-policy.html"))
    }

    @Test
    fun paidMemberRowOpensTheClubIntro() {
        val (activity, list) = open(DRESS)
        section(list) { it.id == R.id.question_image_view }.tap()
        val sheet = activity.dialog<PaidMemberIntroDialog>()
        assertTrue(texts(sheet).contains("Join the club in my bag"))
        assertTrue(texts(sheet).any { it.contains("9.99") })
        assertTrue(texts(sheet).contains("Free shipping x12"))
    }

    @Test
    fun chooseSheetExplainsThePointsSwap() {
        val sandals = 3001
        val (activity, list) = open(sandals)
        section(list) { it.sizeChip("37") }
        activity.findViewById<View>(R.id.add_cart_button).tap()
        val sheet = activity.dialog<BottomGoodsChooseDialog>()
        waitFor { sheet.findViewById<View>(R.id.points_swap_layout).isShown }
        sheet.findViewById<View>(R.id.points_swap_question_mark_view).tap()
        val rule = activity.dialog<PointsSwapRuleDialog>()
        assertTrue(texts(rule).contains("Points Swap Rules"))
        rule.findViewById<View>(R.id.collection_button).tap()
        assertTrue(nextWebPage().contains("points-rules.html"))
    }
}
