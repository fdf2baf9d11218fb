/*
 * Serves several stores from one class: a session preference store with a change counter, the
 * product draft table, a lock-guarded token in the default shared preferences, and a launch step
 * run on the main thread. The constructor fixes which role an instance plays by filling the three
 * untyped slots with that role's objects. Each method casts the slots back to its own role's
 * types, so calling a method of another role fails at the cast. Session setters write only real
 * changes and then bump the counter in second, which observers read through its read-only view in
 * third.
 */
package app.room.dao

// The roles of AppRepository that the program reaches, copied unchanged: the session store (SessionPreferences),
// the product-draft DAO (AppDatabase_Impl, ProductDraftRepositoryImpl), the galbeNia token store (the app component,
// BaseVeltaZaWebViewFragment) and the launch step the splash screens run (initialize). AppRepository.kt, with the
// library copies nothing calls (a result callback, a transport context builder, MoEngage's in-app sync and asset
// cleanup, a web-socket handshake, a crash reporter's settings URL) and the view-model lookup, stays out.

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.marker.Marker
import app.injection.EntryPointAccessor as EntryPointResolver
import entry.EntryMarker as AppEntryPoint
import app.settings.PreferenceStore
import provider.PreferenceProvider
import app.logging3.Logger2 as Tracker
import profile.HostActivity
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl
import com.midarix.blibli.mta.base.root.core.model.entity.ProductDraftEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AppRepository : Marker {
    /**
     * Decodes the stored long as a double's raw bits, so a stored 12.5 comes back as exactly 12.5.
     * The contains check makes an absent key give null instead of the 0.0 default.
     */
    fun getWalletBalance(): Double? {
        val preferences = (first as PreferenceStore).holder.sharedPreferences
        return if (preferences.contains("walletBalance")) {
            java.lang.Double.longBitsToDouble(
                preferences
            .getLong(
                "walletBalance",
                java.lang.Double.doubleToRawLongBits(0.0)
            )
            )
        } else {
            null
        }
    }

    /**
     * Writes and counts only a real change. On a fresh store the getter returns "guest", so
     * setting "guest" writes nothing and the counter stays at 0. Setting "S-01" then saves it and
     * moves the counter from 0 to 1.
     */
    fun setBusinessPartnerCode(partnerCode: String) {
        if (partnerCode != getBusinessPartnerCode()) {
            (first as PreferenceStore).saveString("businessPartnerCode", partnerCode)
            val versionFlow = second as MutableStateFlow<Int>
            // Assigning a new value makes the StateFlow emit to its collectors. An equal value
            // would not emit, which is why the value is incremented.
            versionFlow.value = versionFlow.value.inc()
        }
    }

    /**
     * Follows the same change-only rule with an empty-string default, so setting "" on a fresh
     * store writes nothing.
     */
    fun setPartnerSignature(signature: String) {
        if (signature != getPartnerSignature()) {
            (first as PreferenceStore).saveString("partnerSignature", signature)
            val versionFlow = second as MutableStateFlow<Int>
            versionFlow.value = versionFlow.value.inc()
        }
    }

    /**
     * Compares against the stored flag, which is false when absent, so setEverBeFbb(false) on a
     * fresh store neither writes nor counts.
     */
    fun setEverBeFbb(bf: Boolean) {
        val taskManager = first as PreferenceStore
        if (bf != taskManager.holder.sharedPreferences.getBoolean("everBeFbb", false)) {
            taskManager.saveBoolean("everBeFbb", bf)
            val versionFlow = second as MutableStateFlow<Int>
            versionFlow.value = versionFlow.value.inc()
        }
    }



    /**
     * Because the default is "", an empty commission type never counts as a change until another
     * value has been stored.
     */
    fun setCommissionType(commissionType: String) {
        val taskManager = first as PreferenceStore
        if (commissionType != taskManager.getString("commissionType", "")) {
            taskManager.saveString("commissionType", commissionType)
            val versionFlow = second as MutableStateFlow<Int>
            versionFlow.value = versionFlow.value.inc()
        }
    }

    fun setCncActivated(bf: Boolean) {
        val taskManager = first as PreferenceStore
        if (bf != taskManager.holder.sharedPreferences.getBoolean("cncActivated", false)) {
            taskManager.saveBoolean("cncActivated", bf)
            val versionFlow = second as MutableStateFlow<Int>
            versionFlow.value = versionFlow.value.inc()
        }
    }

    fun getBusinessPartnerCode(): String =
        (first as PreferenceStore).getString("businessPartnerCode", "guest")

    fun getPartnerSignature(): String =
        (first as PreferenceStore).getString("partnerSignature", "")

    /**
     * A blocking lookup for the AppDatabase_Impl role. The code is bound as argument 1 and never
     * spliced into the SQL.
     */
    fun getProductDraft(pCode: String): ProductDraftEntity? {
        val sql = "SELECT * FROM product_draft WHERE ? == product_draft.product_code"
        val _statement = RoomSQLiteQuery.acquire(sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, pCode)
        val __db: RoomDatabase = first as AppDatabase_Impl
        // Room throws here if this is called inside a suspending transaction, because a blocking
        // query cannot take part in one.
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false)
        try {
            // Columns are found by name and throw if missing, so a renamed column fails here
            // instead of being read from the wrong index.
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfStoreCode = getColumnIndexOrThrow(_cursor, "store_code")
            val _cursorIndexOfProductName = getColumnIndexOrThrow(_cursor, "product_name")
            val _cursorIndexOfProductCode = getColumnIndexOrThrow(_cursor, "product_code")
            val _cursorIndexOfProductDraftFileName =
                getColumnIndexOrThrow(_cursor, "product_draft_file_name")
            val _cursorIndexOfCreatedDate = getColumnIndexOrThrow(_cursor, "created_date")
            val _cursorIndexOfModifiedDate =
                getColumnIndexOrThrow(_cursor, "modified_date")
            val _result: ProductDraftEntity?
            if (_cursor.moveToFirst()) {
                val _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode)
                val _tmpProductName = _cursor.getString(_cursorIndexOfProductName)
                val _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode)
                val _tmpProductDraftFileName = _cursor.getString(_cursorIndexOfProductDraftFileName)
                val _tmpCreatedDate: Long
                _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate)
                val _tmpModifiedDate: Long
                _tmpModifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate)
                _result = ProductDraftEntity(_tmpId,_tmpStoreCode,_tmpProductName,_tmpProductCode,_tmpProductDraftFileName,_tmpCreatedDate,_tmpModifiedDate)
            } else {
                _result = null
            }
            return _result
        } finally {
            // The finally block runs on return and on any exception, so the cursor is always
            // closed and the pooled statement is always given back.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Reads under the same mutex the setter holds, so a read never overlaps a write that is in
     * progress. The result is null when no token is stored, and the default preferences are
     * created on first use.
     */
    suspend fun getGalbeNiaToken(): String? =
        (third as Mutex).withLock {
            (second as Lazy<SharedPreferences>).value.getString("galbeNiaToken", null)
        }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * get that follows, under the same lock, already sees the new token.
     */
    suspend fun setGalbeNiaToken(token: String) {
        (third as Mutex).withLock {
            (second as Lazy<SharedPreferences>).value.edit().putString("galbeNiaToken", token).apply()
        }
    }

    // Shared slots; what each one holds depends on the constructor that was used.
    @JvmField
    var first: Any? = null
    /**
     * Per role, first holds the preference store, context, activity or database. second holds the
     * counter, lazy default preferences, lazy tracker or insert adapter. third holds the counter's
     * read-only view, the mode-10 context, the token mutex, the lazy main scope or the delete
     * statement.
     */
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    /** The business partner's preference store and its change counter (the session's store slots). */
    val preferenceStore: PreferenceStore get() = first as PreferenceStore
    /**
     * This is the same object as second, so only the session constructor makes it readable.
     */
    val updateCounter: MutableStateFlow<Int> get() = second as MutableStateFlow<Int>

    /**
     * Session role: the preferences named "user-storage" and a counter that starts at 0. Holders
     * can observe the counter through third but cannot change it.
     */
    constructor(provider: PreferenceProvider) {
        first = provider.getPreferences("user-storage")
        val versionFlow = MutableStateFlow(0)
        second = versionFlow
        third = versionFlow.asStateFlow()
    }

    /**
     * Token role for any mode other than 10. The preferences are built from the context on first
     * token access, and each instance's single mutex serializes token reads and writes.
     */
    constructor(context: Context, mode: Int) {
        when (mode) {
            // Mode 10 only keeps the context for the in-app sync job.
            10 -> third = context
            else -> {
                first = context
                second = lazy { PreferenceManager.getDefaultSharedPreferences(first as Context) }
                third = Mutex()
            }
        }
    }

    /**
     * Launch role for initialize. The tracker and the main-thread scope are lazy, so constructing
     * the instance does no work before initialize runs.
     */
    constructor(activity: HostActivity) {
        first = activity
        second = lazy { Tracker() }
        third = lazy { CoroutineScope(Dispatchers.Main) }
    }


    /**
     * Leaves all slots null, so any method that casts a slot fails on such an instance.
     */
    constructor()

    /**
     * The product draft DAO of the app database (AppDatabase_Impl.getCacheDao): the database, the
     * product_draft insert-or-replace adapter and its delete-by-product-code statement.
     */
    @JvmField
    var database: RoomDatabase? = null

    /**
     * DAO role: the adapter and the delete statement are created once per instance and reused by
     * every call.
     */
    constructor(appDatabase: AppDatabase_Impl) {
        database = appDatabase
        first = appDatabase
        second = EntityInsertAdapter(appDatabase, 2)
        third = MultiStatementQuery(appDatabase, 1)
    }

    /** Inserts or replaces the draft row, in its own transaction off the caller's thread. */
    suspend fun insertProductDraft(entity: ProductDraftEntity) {
        val __db = first as AppDatabase_Impl
        // Runs with inTransaction true, and the explicit begin and end still bracket the insert.
        // An exception before setTransactionSuccessful therefore rolls the insert back.
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                (second as EntityInsertAdapter).insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /**
     * One page of a store's drafts, the latest modified first: [limit] rows from [offset]. The store
     * code, limit and offset are bound values; ProductDraftQueryTask kind 1 maps the rows.
     */
    suspend fun getProductDrafts(storeCode: String, limit: Int, offset: Int): List<ProductDraftEntity> {
        // Example: a limit of 20 and an offset of 40 give rows 41 to 60 of the store's drafts,
        // newest modified first. An offset past the end gives an empty list.
        val _statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM product_draft WHERE ? == product_draft.store_code ORDER BY product_draft.modified_date DESC LIMIT ? OFFSET ?", 3)
        _statement.bindString(1, storeCode)
        _statement.bindLong(2, limit.toLong())
        _statement.bindLong(3, offset.toLong())
        // This is a read-only query, so inTransaction is false, and the task's result is cast to
        // the draft list.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(first as AppDatabase_Impl, false, ProductDraftQueryTask(this, _statement, 1) as Callable<Any?>) as List<ProductDraftEntity>
    }

    /** Deletes the draft row of one product code. */
    suspend fun deleteProductDraft(productCode: String) {
        val __db = first as AppDatabase_Impl
        val deleteStatement = third as MultiStatementQuery
        CoroutinesRoom.execute(__db, true, Callable {
            // The shared statement is acquired for this call and bound with the code. Deleting a
            // code that has no row changes nothing and does not throw.
            val _stmt = deleteStatement.acquire()
            _stmt.bindString(1, productCode)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                // The release sits in the outer finally, so the statement goes back even when the
                // delete or the transaction throws.
                deleteStatement.release(_stmt)
            }
        })
    }

    /**
     * The entry point lookup and the tracker record run on the caller's thread, while
     * result.initialize runs later as a coroutine on the main dispatcher. This method therefore
     * returns before that step finishes.
     */
    fun initialize() {

        val result = EntryPointResolver.get(AppEntryPoint::class.java, first as HostActivity) as AppEntryPoint
        (second as Lazy<Tracker>).value.record("initialize")

        (third as Lazy<CoroutineScope>).value.launch {
            // The launched job is not kept, so callers cannot wait for the launch step or cancel
            // it.
            result.initialize()
        }
    }
}
