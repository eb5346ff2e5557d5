/*
 * Room entity for one starred entry; the default id 0 lets Room assign a key on insert.
 */
package com.alvirix.moudle_gdteaser.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Star")
data class Star(@PrimaryKey(autoGenerate = true) val id:Int=0,
                val index:Int?,
                val indexInType:Int?)
