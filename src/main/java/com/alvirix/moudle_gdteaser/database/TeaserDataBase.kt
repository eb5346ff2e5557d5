package com.alvirix.moudle_gdteaser.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaltabex.module_home.utils.AppGlobals
import com.alvirix.moudle_gdteaser.database.bean.Game
import com.alvirix.moudle_gdteaser.database.bean.Star

/**
 * Version 1 with no schema export; the asset's tables must match the Game and Star entities or
 * Room rejects the file when it opens.
 */
@Database(entities = [Game::class,Star::class],version = 1,
    exportSchema = false)
abstract class TeaserDataBase : RoomDatabase() {
    abstract fun gameDao(): GameDao
    abstract fun starDao(): StarDao

    companion object {
        @Volatile
        private var instance: TeaserDataBase? = null

        // Builds the database from the bundled asset on first use
        fun getInstance(): TeaserDataBase {
            return instance ?: synchronized(this) {
                // The asset is copied only when teaser.db does not exist yet; main-thread queries
                // let the non-LiveData DAO calls run on the UI thread. A thread that waited here
                // takes the instance that the first one built.
                instance ?: Room.databaseBuilder(
                    AppGlobals.get()!!, TeaserDataBase::class.java, "teaser.db")
                    .createFromAsset("database/cw.db")
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
