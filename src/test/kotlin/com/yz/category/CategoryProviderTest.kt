package com.yz.category

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.router.providers.ICategoryProvider
import com.yz.testing.TestApp
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CategoryProviderTest {

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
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
