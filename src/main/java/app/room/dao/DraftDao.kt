package app.room.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The search-history DAO's shared delete statements, as the app database hands them out (getDraftDao()).
 * [RoomDeleteCallable] runs them in a transaction: kind 0 [deleteStatement] ("Search History Delete Oldest One"),
 * any other kind [deleteAllStatement] ("Search History Delete All": the return search's clear-history button).
 * The other search-history queries are [app.chat.SearchHistoryDaoImpl]'s, which reads the database from here.
 */
class DraftDao(appDatabase: RoomDatabase) {

    @JvmField
    val database: RoomDatabase = appDatabase

    /** Deletes the single oldest entry of the history. */
    @JvmField
    val deleteStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(appDatabase) {
        override fun createQuery(): String =
            "DELETE FROM search_history WHERE id = (SELECT id FROM search_history ORDER BY timestamp ASC LIMIT 1)"
    }

    /** Deletes every entry of the history. */
    @JvmField
    val deleteAllStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(appDatabase) {
        override fun createQuery(): String = "DELETE FROM search_history"
    }
}
