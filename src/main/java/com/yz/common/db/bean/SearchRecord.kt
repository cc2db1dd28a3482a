package com.yz.common.db.bean

/**
 * A saved search keyword for one user; id defaults to 0.
 */
data class SearchRecord(
    val id: Int = 0,
    val userID: Int,
    val keyword: String = ""
)
