/*
 * Reads every saved Star row and inserts or deletes any number of rows in one call.
 */
package com.alvirix.moudle_gdteaser.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.alvirix.moudle_gdteaser.database.bean.Star

@Dao
interface StarDao {
    @Query("SELECT * FROM Star")
    fun getAllStar(): List<Star>

    @Insert
    fun insertStar(vararg star: Star)

    /**
     * Room matches rows to delete by primary key.
     */
    @Delete
    fun deleteStar(vararg star: Star)
}
