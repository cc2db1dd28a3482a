/*
 * A Room DAO for per-user search history in rt_search_record: saving, looking up one keyword,
 * listing records newest id first, and clearing a user's records.
 */
package com.yz.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.yz.common.db.bean.SearchRecord

@Dao
interface SearchRecordDao {
    /**
     * REPLACE overwrites an existing row whose key conflicts, instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(record: SearchRecord)

    @Query("SELECT * FROM rt_search_record WHERE userID=:userID AND keyword = :keyword")
    fun query(userID: Int, keyword: String): SearchRecord?

    @Query("SELECT * FROM rt_search_record WHERE userID=:userID ORDER BY id DESC")
    fun queryList(userID: Int): List<SearchRecord>

    @Query("DELETE FROM rt_search_record WHERE userID = :userID")
    fun delete(userID: Int)
}
