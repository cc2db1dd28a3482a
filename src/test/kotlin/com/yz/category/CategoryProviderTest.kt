/*
 * Checks the category provider reached through ARouter. After loadGaCategoryData it maps an id to
 * its array of names and returns null for a null or unknown id. A cached empty list is fetched
 * again once the shop has categories. Each test first connects the app to the in-memory backend.
 */
package com.yz.category

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.router.providers.ICategoryProvider
import com.yz.testing.TestApp
import com.yz.testing.TestApp.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
        // The load finishes asynchronously, so the lookup is polled until id 12 resolves.
        waitFor { provider.getCategoryInfo(12) != null }
        assertArrayEquals(arrayOf("Dresses", "Mini Dresses"), provider.getCategoryInfo(12))
        assertArrayEquals(arrayOf("Shoes"), provider.getCategoryInfo(3))
        assertNull(provider.getCategoryInfo(null))
        assertNull(provider.getCategoryInfo(99))
    }

    @Test
    fun anEmptyListIsLoadedAgainOnceTheShopHasCategories() {
        // a shop with no categories yet answers with an empty list, which is cached like any answer
        @Suppress("UNCHECKED_CAST")
        val categories = TestApp.server.state().data["categories"] as MutableList<Any?>
        val seeded = categories.toList()
        categories.clear()
        val provider = ARouter.getInstance().build("/category/provider").navigation() as ICategoryProvider
        provider.loadGaCategoryData()
        // Waits until the empty answer sits in the cache, then lets the app run on before the
        // categories are put back.
        waitFor { runBlocking { CategoryRepository().getGaCategoryListFromCache().first().data } != null }
        TestApp.run(200)

        categories.addAll(seeded)
        // The second load must fetch again rather than keep the cached empty list.
        provider.loadGaCategoryData()
        waitFor { provider.getCategoryInfo(3) != null }
        assertArrayEquals(arrayOf("Shoes"), provider.getCategoryInfo(3))
    }
}
