/*
 * Room entity for one Game row, keyed by id, holding optional subject, answer and type text.
 */
package com.alvirix.moudle_gdteaser.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The type index backs the per-type filters and counts.
 */
@Entity(tableName = "Game", indices = [Index("type")])
data class Game(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "subject") val subject: String?,
    @ColumnInfo(name = "answer") val answer: String?,
    @ColumnInfo(name = "type") val type: String?
)
