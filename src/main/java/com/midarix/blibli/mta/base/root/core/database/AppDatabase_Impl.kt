/*
 * Builds the Room database behind AppDatabase: createOpenHelper hands a RoomOpenHelper, with
 * SchemaDelegate as its delegate, to the configured SQLite open-helper factory. Each DAO is built
 * on its first getter call and reused after that. The invalidation tracker and clearAllTables name
 * the same eleven tables, so a table added to one list belongs in the other. The migration,
 * converter and spec methods build fixed collections anew on each call.
 */
package com.midarix.blibli.mta.base.root.core.database

import android.content.Context
import app.database.migration.SchemaDelegate as DatabaseCallback
import androidx.room.RoomOpenHelper
import app.database.migration.VersionedMigration
import app.room.dao.AppRepository
import app.room.dao.DraftDao
import app.room.dao.HttpClient
import app.room.dao.LogSink
import app.room.dao.MapPreference
import app.room.dao.NotificationDao
import app.room.dao.ObjectTriple
import app.room.dao.AppSettingsDao as SettingsDao
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import module.ModuleDao
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

/** Implementation of [AppDatabase]: sets up the schema callback, migrations and lazily created DAOs. */
class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so each DAO is constructed once, on its first getter
   * call, and that instance is returned from then on.
   */
  private val draftDao: Lazy<DraftDao> = lazy {
    DraftDao(this@AppDatabase_Impl)
  }

  private val tutorialDao: Lazy<ObjectTriple> = lazy {
    ObjectTriple(this@AppDatabase_Impl)
  }

  private val sellerDao: Lazy<NotificationDao> = lazy {
    NotificationDao(this@AppDatabase_Impl)
  }

  private val notificationDao: Lazy<LogSink> = lazy {
    LogSink(this@AppDatabase_Impl)
  }

  private val settingsDao: Lazy<SettingsDao> = lazy {
    SettingsDao(this@AppDatabase_Impl)
  }

  private val searchHistoryDao: Lazy<MapPreference> = lazy {
    MapPreference(this@AppDatabase_Impl)
  }

  private val cacheDao: Lazy<AppRepository> = lazy {
    AppRepository(this@AppDatabase_Impl)
  }

  private val syncDao: Lazy<HttpClient> = lazy {
    HttpClient(this@AppDatabase_Impl)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate receives this database; the two hash strings go to RoomOpenHelper unchanged.
    val openCallback = RoomOpenHelper(config, DatabaseCallback(this@AppDatabase_Impl), "8b8b2a200ef66a4b9f1bfd674a7fb7b0", "b3b5674baf2be5484e895e9e5d31f1e5")
    val context: Context = config.context
    val configuration = SupportSQLiteOpenHelper.Configuration(context, config.name, openCallback, false)
    // The helper comes from whatever factory the configuration carries; this method only supplies
    // the callback and the database name.
    val cachedHelper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(configuration)
    return cachedHelper
  }

  /**
   * The two empty maps mean no shadow tables and no views; the eleven names after them are the
   * observed tables and match the DELETE list in clearAllTables.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this@AppDatabase_Impl, HashMap<kotlin.String, kotlin.String>(0), HashMap<kotlin.String, kotlin.collections.Set<kotlin.String>>(0), "search_history", "cms_content", "category", "app_cache", "notification", "notification_unread_count", "category_v2", "restricted_keyword", "more_menu_order", "product_draft", "seller_chat_list")

  /**
   * The spec map is not read; a new list with four entries in fixed order is built on each call.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: kotlin.collections.Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): kotlin.collections.List<VersionedMigration> {
        val migrations: MutableList<VersionedMigration> = ArrayList<VersionedMigration>()
        migrations.add(VersionedMigration(14, 15, 25))
        migrations.add(VersionedMigration(21, 22, 26))
        migrations.add(VersionedMigration(22, 23, 27))
        migrations.add(VersionedMigration(23, 24, 28))
        return migrations
    }

  /**
   * Each of the nine classes maps to an empty list, so none of them declares a required type
   * converter.
   */
  public override fun getRequiredTypeConverters(): kotlin.collections.Map<Class<*>, kotlin.collections.List<Class<*>>> {
        val converters: MutableMap<Class<*>, kotlin.collections.List<Class<*>>> = HashMap<Class<*>, kotlin.collections.List<Class<*>>>()
        converters.put(DraftDao::class.java, Collections.emptyList())
        converters.put(ModuleDao::class.java, Collections.emptyList())
        converters.put(ObjectTriple::class.java, Collections.emptyList())
        converters.put(NotificationDao::class.java, Collections.emptyList())
        converters.put(LogSink::class.java, Collections.emptyList())
        converters.put(SettingsDao::class.java, Collections.emptyList())
        converters.put(MapPreference::class.java, Collections.emptyList())
        converters.put(AppRepository::class.java, Collections.emptyList())
        converters.put(HttpClient::class.java, Collections.emptyList())
        return converters
    }

  /**
   * Empty, matching getAutoMigrations, which takes no spec from its map.
   */
  public override fun getRequiredAutoMigrationSpecs(): kotlin.collections.Set<Class<out AutoMigrationSpec>> {
        val specs: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return specs
    }

  /** Empties every table of the schema in one transaction, then checkpoints and compacts the file. */
  public override fun clearAllTables() {
    // The connection is fetched before the transaction so the finally block can still checkpoint
    // and vacuum through it.
    val database = super.openHelper.writableDatabase
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back,
      // so every table keeps its rows.
      super.beginTransaction()
      database.execSQL("DELETE FROM `search_history`")
      database.execSQL("DELETE FROM `cms_content`")
      database.execSQL("DELETE FROM `category`")
      database.execSQL("DELETE FROM `app_cache`")
      database.execSQL("DELETE FROM `notification`")
      database.execSQL("DELETE FROM `notification_unread_count`")
      database.execSQL("DELETE FROM `category_v2`")
      database.execSQL("DELETE FROM `restricted_keyword`")
      database.execSQL("DELETE FROM `more_menu_order`")
      database.execSQL("DELETE FROM `product_draft`")
      database.execSQL("DELETE FROM `seller_chat_list`")
      super.setTransactionSuccessful()
    } finally {
      // Runs on success and failure alike; the checkpoint after it flushes the write-ahead log,
      // and its cursor is closed at once.
      super.endTransaction()
      database.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction is still open.
      if (!database.inTransaction()) {
        database.execSQL("VACUUM")
      }
    }
  }

  /**
   * Reading value builds the DAO on the first call only.
   */
  public override fun getDraftDao(): DraftDao = draftDao.value

  public override fun getTutorialDao(): ObjectTriple = tutorialDao.value

  public override fun getSellerDao(): NotificationDao = sellerDao.value

  public override fun getNotificationDao(): LogSink = notificationDao.value

  public override fun getSettingsDao(): SettingsDao = settingsDao.value

  public override fun getSearchHistoryDao(): MapPreference = searchHistoryDao.value

  public override fun getCacheDao(): AppRepository = cacheDao.value

  public override fun getSyncDao(): HttpClient = syncDao.value

  /** The schema was created: each registered callback's onCreate (Room's generated open-helper delegate does this; SchemaDelegate calls it). */
  fun onSchemaCreated(db: androidx.sqlite.db.SupportSQLiteDatabase) {
    // A null callback list means nothing is notified.
    mCallbacks?.forEach { it.onCreate(db) }
  }

  /** The database was opened: it becomes this database's connection, the invalidation tracker starts, and each callback's onOpen runs. */
  fun onSchemaOpened(db: androidx.sqlite.db.SupportSQLiteDatabase) {
    // The connection is stored and the tracker set up on it before any onOpen callback runs.
    mDatabase = db
    internalInitInvalidationTracker(db)
    mCallbacks?.forEach { it.onOpen(db) }
  }
}
