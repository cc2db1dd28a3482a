package com.yz.category

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.home.HomeTestEnv
import com.yz.home.HomeTestEnv.waitFor
import com.yz.router.providers.ICategoryProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryProviderTest {

    @Before
    fun setUp() {
        HomeTestEnv.connect()
    }

    @Test
    fun loadsTheAnalyticsCategoriesAndLooksThemUp() {
        val provider = ARouter.getInstance().build("/category/provider").navigation() as ICategoryProvider
        provider.loadGaCategoryData()
        waitFor { provider.getCategoryInfo(12) != null }
        assertArrayEquals(arrayOf("Dresses", "Mini Dresses"), provider.getCategoryInfo(12))
        assertArrayEquals(arrayOf("Shoes"), provider.getCategoryInfo(3))
        assertNull(provider.getCategoryInfo(null))
        assertNull(provider.getCategoryInfo(99))
    }
}
