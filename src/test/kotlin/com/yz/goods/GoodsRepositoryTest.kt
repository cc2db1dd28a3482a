package com.yz.goods

import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.repository.GoodsRepository
import com.yz.testing.TestApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The public repository call other packages use (bag's edit sheet) returns the detail with the dynamic info
 * (reviews, prices) merged in, and its size specs carry their goods id.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsRepositoryTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    @Test
    fun combinedDetailCarriesDynamicInfo() {
        val response = runBlocking { GoodsRepository().getGoodsDetailInfoCombined(DRESS).first() }
        assertTrue(response.message, response.isSuccess)
        val detail = response.data!!
        assertEquals(DRESS, detail.goods!!.goodsId)
        // the reviews come only from goods/get_dynamic
        assertNotNull(detail.goods!!.comment)
        assertTrue(detail.goods!!.comment!!.count > 0)
        assertTrue(detail.sizeColorList!!.size!!.values!!.all { it.goodsId == DRESS })
    }
}
