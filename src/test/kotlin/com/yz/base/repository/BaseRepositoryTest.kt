/*
 * Checks two BaseRepository loading paths against a disk cache that is reset before every test.
 * The first is loadData with stale data allowed: it stores a network answer under its key and
 * serves it when the network later fails. The second is priorityLoadCacheData, which asks the
 * network only when the key is missing. A small repository counts its calls to a server answer
 * that each test replaces.
 */
package com.yz.base.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.yz.network.ResponseData
import com.yz.network.ResultCode
import com.yz.network.ResultData
import com.yz.network.cache.LocaleDiskCache
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseRepositoryTest {

    /** A repository whose server answer each test sets. */
    private class MenuRepository : BaseRepository() {
        /**
         * Defaults to an empty list; tests swap in a list or a lambda that throws.
         */
        var answer: suspend () -> ResultData<List<String>> = { ResultData(info = listOf()) }
        /**
         * Counts every network attempt, retries included, for both menu and banner.
         */
        var calls = 0

        suspend fun menu(): Flow<ResponseData<List<String>>> = loadData(isReturnStaleData = true, cacheKey = "menu") {
            calls++
            answer()
        }

        suspend fun banner(): Flow<ResponseData<List<String>>> = priorityLoadCacheData("banner") {
            calls++
            answer()
        }
    }

    private val repository = MenuRepository()

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The cache is opened in the app's cache dir and cleared, so no answer stored by an
        // earlier test is found.
        LocaleDiskCache.getInstance().init(File(context.cacheDir, "data"), 1)
        LocaleDiskCache.getInstance().clear()
    }

    @Test
    fun networkAnswerIsCachedAndServedWhenTheNetworkFailsLater() = runBlocking {
        repository.answer = { ResultData(info = listOf("New In", "Dresses")) }
        val fresh = repository.menu().single()
        assertEquals(listOf("New In", "Dresses"), fresh.data)
        assertEquals(ResponseData.DATA_FROM_NETWORK, fresh.dataSource)

        repository.answer = { throw IOException("offline") }
        val stale = repository.menu().single()
        assertEquals(listOf("New In", "Dresses"), stale.data)
        assertEquals(ResponseData.DATA_FROM_CACHED, stale.dataSource)
        // Served from the cache after a failure, the response still carries code 0, not an error
        // code.
        assertEquals(0, stale.code)
    }

    @Test
    fun networkFailureIsTriedThreeTimesMoreThenWithNothingCachedIsAnError() = runBlocking {
        repository.answer = { throw IOException("offline") }
        val failed = repository.menu().single()
        // One call plus three retries makes 4 attempts before the error is returned.
        assertEquals(4, repository.calls)
        assertNull(failed.data)
        assertEquals(ResultCode.ERROR_UNKNOWN, failed.code)
        assertEquals("offline", failed.message)
    }

    @Test
    fun cacheFirstCallsTheNetworkOnlyOnAMiss() = runBlocking {
        repository.answer = { ResultData(info = listOf("Sale")) }
        assertEquals(listOf("Sale"), repository.banner().single().data)
        assertEquals(listOf("Sale"), repository.banner().single().data)
        // The second banner load is a cache hit, so the count stays at 1.
        assertEquals(1, repository.calls)
    }
}
