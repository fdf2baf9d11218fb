package app.room.dao

import androidx.room.RoomDatabase

/**
 * The app database's settings DAO (AppDatabase.getSettingsDao(), DataModule.provideFourthDao): SettingsDao's kind 0, the
 * one role of that class the program constructs (AppDatabase_Impl). No caller runs a query on it, so it holds the database.
 */
class AppSettingsDao(appDatabase: RoomDatabase) {

    @JvmField
    val database: RoomDatabase = appDatabase
}
