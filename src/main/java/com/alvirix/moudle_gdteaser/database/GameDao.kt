/*
 * Read-only queries over the Game table: an observable list of every game, plus blocking lookups
 * of the distinct types, the games of one type and how many there are.
 */
package com.alvirix.moudle_gdteaser.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.alvirix.moudle_gdteaser.database.bean.Game

@Dao
interface GameDao {
    /**
     * Room re-runs this query and emits a fresh list whenever the Game table changes.
     */
    @Query("SELECT * FROM Game")
    fun getAllGame(): LiveData<List<Game>>

    @Query("SELECT * from Game WHERE 'index' = :index")
    fun getGameOfIndex(index: Int): Game

    @Query("SELECT DISTINCT type from Game")
    fun getAllType(): List<String>

    @Query("SELECT * from Game WHERE type = :type")
    fun getGamesOfSameType(type: String): List<Game>

    @Query("SELECT Count(*) from Game WHERE type = :type")
    fun getCountOfSameType(type: String): Int
}
