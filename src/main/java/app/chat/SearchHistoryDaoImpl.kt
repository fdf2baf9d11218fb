package app.chat

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import app.logging3.Logger2
import com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The search-history DAO of the search screens (product, order and return searches and HistoryViewModel),
 * written by hand over the app's Room database ([database]) in the form of the tree's other DAO implementations:
 * each query is built from fixed SQL on the search_history table with its values bound as parameters.
 * [logger] is the log that the delete callbacks (SearchHistoryDeleteHandler/Task) write to.
 * The factories also build it as a plain holder of an API ([database] = BusinessPartnerApi for the OTP
 * verification, ChatApi for the settlement presenters) with a [kind]; those users read only [database].
 */
class SearchHistoryDaoImpl(
    @JvmField val database: Any,
    @JvmField val logger: Logger2,
    @JvmField val kind: Int = -1,
) {

    /** The API-holder form: SwitchingProvider case 22 (kind 1) and ProviderSwitch cases 11/12 (kind 0). */
    constructor(api: Any, kind: Int) : this(api, Logger2("SearchHistory"), kind)

    /** [database] is the search-history DAO (the return search's clear-history casts it so) or the database itself. */
    private val room: RoomDatabase
        get() = (database as? app.room.dao.DraftDao)?.database ?: database as RoomDatabase

    /** The DAO that HistoryViewModel pages all history through: this one. */
    val history: SearchHistoryDaoImpl
        get() = this

    /**
     * The newest entry of [type] whose keyword equals [keyword], ignoring case (the existing entry a new search
     * updates); empty when there is none (the search then saves a new entry).
     */
    fun getSearchHistory(type: String, keyword: String): Maybe<SearchHistory> = Maybe.fromCallable {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM search_history WHERE type = ? AND LOWER(keyword) = LOWER(?) ORDER BY timestamp DESC LIMIT 1", 2)
        query.bindString(1, type)
        query.bindString(2, keyword)
        val cursor = room.query(query, null)
        try {
            readRows(cursor).firstOrNull()
        } finally {
            cursor.close()
            query.release()
        }
    }

    /** Saves [history]: a new row when its id is 0, else it replaces the row of that id (a refreshed timestamp). */
    fun save(history: SearchHistory) {
        val statement = room.compileStatement(
            "INSERT OR REPLACE INTO search_history (type, keyword, timestamp, id) VALUES (?, ?, ?, nullif(?, 0))")
        statement.bindString(1, history.type)
        statement.bindString(2, history.keyword)
        statement.bindLong(3, history.timestamp)
        statement.bindLong(4, history.id.toLong())
        room.beginTransaction()
        try {
            statement.executeInsert()
            room.setTransactionSuccessful()
        } finally {
            room.endTransaction()
            statement.close()
        }
    }

    /** Deletes every entry with [keyword]. */
    fun deleteByKeyword(keyword: String): Completable = Completable.fromAction {
        val statement = room.compileStatement("DELETE FROM search_history WHERE keyword = ?")
        statement.bindString(1, keyword)
        room.beginTransaction()
        try {
            statement.executeUpdateDelete()
            room.setTransactionSuccessful()
        } finally {
            room.endTransaction()
            statement.close()
        }
    }

    /** Deletes every entry of [type] (a search screen's clear-history action). */
    fun deleteByType(type: String): Completable = Completable.fromAction {
        val statement = room.compileStatement("DELETE FROM search_history WHERE type = ?")
        statement.bindString(1, type)
        room.beginTransaction()
        try {
            statement.executeUpdateDelete()
            room.setTransactionSuccessful()
        } finally {
            room.endTransaction()
            statement.close()
        }
    }

    /**
     * Deletes the entries of [type] with [keyword] saved up to [timestamp] (the history row's delete button passes
     * the current time). Runs on the calling thread.
     */
    fun deleteByKeywordAndType(timestamp: Long, keyword: String, type: String) {
        val statement = room.compileStatement("DELETE FROM search_history WHERE keyword = ? AND type = ? AND timestamp <= ?")
        statement.bindString(1, keyword)
        statement.bindString(2, type)
        statement.bindLong(3, timestamp)
        room.beginTransaction()
        try {
            statement.executeUpdateDelete()
            room.setTransactionSuccessful()
        } finally {
            room.endTransaction()
            statement.close()
        }
    }

    /** The entries of [type], newest first, as a paged source. */
    fun pagingByType(type: String): DataSource.Factory<Int, SearchHistory> {
        return pagedQuery("SELECT * FROM search_history WHERE type = ? ORDER BY timestamp DESC", type)
    }

    /** All entries, newest first, as a paged source. */
    fun allHistoryPaged(): DataSource.Factory<Int, SearchHistory> {
        return pagedQuery("SELECT * FROM search_history ORDER BY timestamp DESC", null)
    }

    private fun pagedQuery(sql: String, type: String?): DataSource.Factory<Int, SearchHistory> {
        return object : DataSource.Factory<Int, SearchHistory>() {
            override fun create(): DataSource<Int, SearchHistory> {
                val query = RoomSQLiteQuery.acquire(sql, if (type == null) 0 else 1)
                if (type != null) query.bindString(1, type)
                return object : LimitOffsetDataSource<SearchHistory>(room, query, false, "search_history") {
                    override fun convertRows(cursor: Cursor): List<SearchHistory> = readRows(cursor)
                }
            }
        }
    }

    private fun readRows(cursor: Cursor): List<SearchHistory> {
        val typeIndex = cursor.getColumnIndexOrThrow("type")
        val keywordIndex = cursor.getColumnIndexOrThrow("keyword")
        val timestampIndex = cursor.getColumnIndexOrThrow("timestamp")
        val idIndex = cursor.getColumnIndexOrThrow("id")
        val rows = ArrayList<SearchHistory>(cursor.count)
        while (cursor.moveToNext()) {
            val item = SearchHistory(cursor.getString(typeIndex), cursor.getString(keywordIndex), cursor.getLong(timestampIndex))
            item.id = cursor.getInt(idIndex)
            rows.add(item)
        }
        return rows
    }
}
