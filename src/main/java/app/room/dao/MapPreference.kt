package app.room.dao

import androidx.room.RoomDatabase

/**
 * The DAO the app database hands out as getSearchHistoryDao() (DataModule provides it). No file calls a query
 * of it: it holds the database it was made for, as the tree's other DAOs do.
 */
class MapPreference(appDatabase: RoomDatabase) {

    @JvmField
    val database: RoomDatabase = appDatabase
}
