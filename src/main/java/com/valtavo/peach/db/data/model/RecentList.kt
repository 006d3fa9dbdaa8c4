/*
 * Room entity for recent_list, with one row per userId and ipId pair and its timestamp.
 */
package com.valtavo.peach.db.data.model

import androidx.room.Entity

@Entity(tableName = "recent_list", primaryKeys = ["userId", "ipId"])
data class RecentList(
    var userId: String,
    var ipId: Int,
    var timeStamp: Long
)
