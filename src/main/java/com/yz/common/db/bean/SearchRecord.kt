package com.yz.common.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved search keyword for one user; id defaults to 0.
 */
@Entity(tableName = "rt_search_record")
data class SearchRecord(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val userID: Int,
    val keyword: String = ""
)
