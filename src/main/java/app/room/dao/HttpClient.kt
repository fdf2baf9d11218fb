package app.room.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl
import com.midarix.blibli.mta.base.root.core.model.entity.CylaRiaListEntity
import kotlinx.coroutines.flow.Flow

/**
 * The seller chat list DAO of the app database (table seller_chat_list): the chats saved per store.
 * Writes go through [CylaRiaUpsertCallable] (insert or replace, delete) and reads through
 * [CylaRiaQueryCallable] (kind 0 a list, 1 one row, 2 a flag), each on Room's query executor.
 */
class HttpClient(appDatabase: AppDatabase_Impl) {

    @JvmField
    val database: RoomDatabase = appDatabase

    /** INSERT OR REPLACE INTO seller_chat_list (EntityInsertAdapter's seller chat statement). */
    @JvmField
    val insertAdapter: EntityInsertAdapter = EntityInsertAdapter(appDatabase, 5)

    /** DELETE FROM seller_chat_list by store code and customer id. */
    @JvmField
    val deletionAdapter: CylaRiaDeletionAdapter = CylaRiaDeletionAdapter(appDatabase, 2)

    /** Whether [storeCode] has any saved chat. */
    suspend fun exists(storeCode: String): Boolean {
        val query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM seller_chat_list WHERE store_code = ?)", 1)
        query.bindString(1, storeCode)
        return CoroutinesRoom.execute(database, false, CylaRiaQueryCallable(this, query, 2)) as Boolean
    }

    /** Saves [entity], replacing the saved chat of the same customer. */
    suspend fun insert(entity: CylaRiaListEntity) {
        CoroutinesRoom.execute(database, true, CylaRiaUpsertCallable(this, entity, 0))
    }

    /** The same write as [insert]: the table's insert replaces a chat that already exists. */
    suspend fun upsert(entity: CylaRiaListEntity) {
        CoroutinesRoom.execute(database, true, CylaRiaUpsertCallable(this, entity, 0))
    }

    suspend fun delete(entity: CylaRiaListEntity) {
        CoroutinesRoom.execute(database, true, CylaRiaUpsertCallable(this, entity, 1))
    }

    /** The saved chats of [storeCode], newest first, emitted again whenever the table changes. */
    @Suppress("UNCHECKED_CAST")
    fun observeAll(storeCode: String): Flow<List<CylaRiaListEntity>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM seller_chat_list WHERE store_code = ? ORDER BY date DESC", 1)
        query.bindString(1, storeCode)
        return CoroutinesRoom.createFlow(database, false, arrayOf("seller_chat_list"), CylaRiaQueryCallable(this, query, 0))
            as Flow<List<CylaRiaListEntity>>
    }

    /** The saved chat of [storeCode] with the earliest date, or null when there is none. */
    suspend fun getOldestChat(storeCode: String): CylaRiaListEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM seller_chat_list WHERE store_code = ? ORDER BY date ASC LIMIT 1", 1)
        query.bindString(1, storeCode)
        return CoroutinesRoom.execute(database, false, CylaRiaQueryCallable(this, query, 1)) as CylaRiaListEntity?
    }
}
