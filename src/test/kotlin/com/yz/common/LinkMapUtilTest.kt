package com.yz.common

import android.os.Bundle
import com.yz.analytics.UTMParameterManager
import com.yz.common.link.LinkMapUtil
import com.yz.config.LocaleConfigManager
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shop's web addresses open the native pages, and the UTM values they carry are kept for 30 minutes. */
@RunWith(RobolectricTestRunner::class)
class LinkMapUtilTest {

    @Test
    fun shopAddressesOpenTheirTabs() {
        assertTrue(LinkMapUtil.openNativePageByWeb("https://m.shop.example/"))
        assertEquals("home", TestApp.nextIntent().getStringExtra("defaultPage"))
        assertTrue(LinkMapUtil.openNativePageByWeb("https://www.shop.example/user.php?act=default"))
        assertEquals("account", TestApp.nextIntent().getStringExtra("defaultPage"))
        // another site, or the app-download page, stays on the web
        assertFalse(LinkMapUtil.openNativePageByWeb("https://help.example/user.php"))
        assertFalse(LinkMapUtil.openNativePageByWeb("https://m.shop.example/?act=get_app"))
    }

    @Test
    fun goodsListBagAndWishlistAddressesOpenTheirNativeScreens() {
        assertTrue(LinkMapUtil.openNativePageByWeb("https://m.shop.example/floral-wrap-maxi-dress-g1001-set77.html"))
        val detail = TestApp.nextIntent()
        assertEquals("com.yz.goods.detail.GoodsDetailActivity", detail.component!!.className)
        assertEquals(1001, detail.getIntExtra("goodsId", 0))
        assertEquals(77, detail.getIntExtra("groupGoodsId", 0))

        // a list address: its title comes from the address when the page has none of its own
        assertTrue(LinkMapUtil.openNativePageByWeb("https://m.shop.example/summer-dresses-c11.html"))
        val list = TestApp.nextIntent()
        assertEquals("com.yz.goods.list.GoodsListActivity", list.component!!.className)
        assertEquals("Summer Dresses", list.getStringExtra("title"))
        assertEquals("https://m.shop.example/summer-dresses-c11.html", list.getStringExtra("link"))
        // a title the address carries is shown as written
        assertTrue(LinkMapUtil.openNativePageByWeb("https://m.shop.example/summer-dresses-c11.html?title=Tops%20%2B%20Tees%2050%25%20Off"))
        assertEquals("Tops + Tees 50% Off", TestApp.nextIntent().getStringExtra("title"))

        assertTrue(LinkMapUtil.openNativePageByWeb("https://m.shop.example/flow.php?act=cart"))
        assertEquals("com.yz.bag.BagActivity", TestApp.nextIntent().component!!.className)
        assertTrue(LinkMapUtil.openNativePageByWeb("https://m.shop.example/my-favorites.html"))
        assertEquals("com.yz.goods.wishlist.WishlistActivity", TestApp.nextIntent().component!!.className)
    }

    @Test
    fun utmValuesOfAnOpenedLinkExpireAfterThirtyMinutes() {
        LinkMapUtil.handleExternalLinks("https://m.shop.example/?app_utm_source=mail&app_utm_medium=email&app_utm_campaign=spring")
        val config = LocaleConfigManager.getInstance()
        val saved = config.getParcelable("app_utm_parameters", Bundle::class)!!
        assertEquals("spring", saved.getString("app_utm_campaign"))

        // within 30 minutes a restart keeps them, after that they are dropped
        UTMParameterManager.getInstance().reloadUTMParameters()
        assertEquals("mail", config.getParcelable("app_utm_parameters", Bundle::class)!!.getString("app_utm_source"))
        config.put("saveUTMTimestamp", System.currentTimeMillis() - 31 * 60 * 1000L)
        UTMParameterManager.getInstance().reloadUTMParameters()
        assertNull(config.getParcelable("app_utm_parameters", Bundle::class))

        // a link with the standard utm names is kept the same way
        LinkMapUtil.handleExternalLinks("https://m.shop.example/?utm_source=news&utm_medium=email&utm_campaign=summer")
        assertEquals("summer", config.getParcelable("app_utm_parameters", Bundle::class)!!.getString("app_utm_campaign"))
    }
}
