/*
 * Checks the search-record DAO end to end: three saves for users 7 and 8, then a per-user list
 * whose order puts the later save first, lookups by user and keyword, and a delete by user id that
 * leaves the other user's records in place.
 */
package com.yz.common

import com.yz.common.db.AppDatabase
import com.yz.common.db.bean.SearchRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search history is kept per user, newest first, and cleared on demand. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {

    @Test
    fun historyIsPerUserNewestFirstAndClearable() = runBlocking {
        // All DAO calls run on the IO dispatcher, off the main thread, while runBlocking keeps the
        // test waiting for them.
        withContext(Dispatchers.IO) {
            val dao = AppDatabase.getInstance().searchRecordDao()
            dao.save(SearchRecord(userID = 7, keyword = "dress"))
            dao.save(SearchRecord(userID = 7, keyword = "linen shirt"))
            dao.save(SearchRecord(userID = 8, keyword = "sandals"))

            assertEquals(listOf("linen shirt", "dress"), dao.queryList(7).map { it.keyword })
            assertNotNull(dao.query(7, "dress"))
            assertNull(dao.query(8, "dress"))

            dao.delete(7)
            assertTrue(dao.queryList(7).isEmpty())
            assertEquals(listOf("sandals"), dao.queryList(8).map { it.keyword })
        }
    }
}
