/*
 * Supplies Room with the table definitions for two SQLite schemas: the WorkManager job tables when
 * schemaId is 0 (version 12), and the app's own tables for any other schemaId (version 24). Room's
 * RoomOpenHelper calls into it: createAllTables and onCreate for a new database, dropAllTables
 * when it rebuilds one, onValidateSchema to check the tables it finds, and onOpen each time the
 * database is opened. Every method branches on the same schemaId field, so the CREATE statements,
 * the drop list and the expected TableInfo for one schema must be kept in step by hand. Validation
 * reads each table back from SQLite and stops at the first table whose shape differs.
 */
package app.database.migration;

import androidx.work.impl.WorkDatabase_Impl;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * One delegate class serves both schemas; the constructor used fixes the schema version, the
 * schemaId branch and which database gets the create and open callbacks.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Kept beside the version handed to the Room superclass; 24 for the app schema, 12 for the
     * WorkManager schema, or whatever the int-only constructor was given.
     */
    public final int version;
    /**
     * Read by every switch and if below; the two database constructors assign it only after
     * this(...) returns, so it holds its default 0 while the superclass constructor runs.
     */
    public int schemaId; // 0: WorkManager schema, otherwise: app schema
    /**
     * Only an AppDatabase_Impl here receives onCreate and onOpen callbacks; a WorkDatabase_Impl or
     * a null value is ignored by those two methods.
     */
    public RoomDatabase database;

    /**
     * App schema: version 24, schemaId 1, so every switch takes its default branch and onCreate
     * and onOpen forward to this database.
     */
    public SchemaDelegate(AppDatabase_Impl appDatabase_Impl) {
        this(24);
        this.schemaId = 1;
        this.database = appDatabase_Impl;
    }

    /**
     * WorkManager schema: version 12, schemaId 0, so the case 0 branches run and onOpen turns on
     * foreign keys.
     */
    public SchemaDelegate(WorkDatabase_Impl workDatabase_Impl) {
        this(12);
        this.schemaId = 0;
        this.database = workDatabase_Impl;
    }

    /**
     * Used alone, this leaves schemaId at 0 and database null, so such a delegate builds and
     * checks the WorkManager tables and fires no callbacks; for example, new SchemaDelegate(5)
     * would create the WorkManager tables under version 5.
     */
    public SchemaDelegate(int version) {
        super(version);
        this.version = version;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already holds a table
     * leaves that table as it is; a stale shape is then caught only by onValidateSchema.
     */
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // 0 selects the WorkManager tables; every other value, including an unexpected one, falls
        // to the app tables.
        switch (this.schemaId) {
            case 0:
                // Dependency is created before WorkSpec even though it references it; SQLite
                // checks a foreign key's parent table when rows are written, not when the child
                // table is created, so this order is accepted.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // These two indexes, and the others created in this branch, must match the Index
                // entries in validateWorkTables by name, uniqueness and column, or validation
                // fails.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // The 25 columns here must match the 25 entries validateWorkTables puts in its
                // WorkSpec map; nullable columns such as input_merger_class_name and
                // content_uri_triggers are the ones it marks notNull false.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag, SystemIdInfo, WorkName and WorkProgress all point at WorkSpec with ON
                // DELETE CASCADE, so deleting a WorkSpec row removes their rows too once foreign
                // keys are on (see onOpen).
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference has no foreign key and no index, which is why its expected TableInfo
                // gets two empty sets.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Room's bookkeeping table; it is created here for both schemas and is not in
                // either drop list, so it survives dropAllTables.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema's identity hash, which Room reads back when opening and
                // compares with the hash it expects; INSERT OR REPLACE overwrites an older value
                // instead of failing on the existing key.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            // App tables: none declares an index or foreign key, matching the empty sets passed to
            // each TableInfo in onValidateSchema.
            default:
                // id is declared last here yet carries primary key position 1 in validation;
                // column order does not matter there because columns are matched by name in a map.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`type` TEXT NOT NULL, `keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Here id is a nullable INTEGER PRIMARY KEY, so inserting null lets SQLite pick
                // the id; validation expects notNull false for this column, unlike
                // search_history's id.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cms_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content_id` TEXT NOT NULL, `content` TEXT NOT NULL, `language` TEXT NOT NULL, `expiration_time` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `category` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `parent` TEXT NOT NULL, `id` TEXT, PRIMARY KEY(`code`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `app_cache` (`key` TEXT NOT NULL, `invalid_date` INTEGER, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `store_code` TEXT NOT NULL, `event_code` TEXT NOT NULL, `type` TEXT NOT NULL, `sent_date` INTEGER NOT NULL, `icon_link` TEXT NOT NULL, `image_link` TEXT, `title_en` TEXT NOT NULL, `title_in` TEXT NOT NULL, `message_en` TEXT NOT NULL, `message_in` TEXT NOT NULL, `app_link` TEXT NOT NULL, `read` INTEGER NOT NULL, `packageId` TEXT, `push_notification_id` INTEGER, `fileDownloadUrl` TEXT, `messageId` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `notification_unread_count` (`id` TEXT NOT NULL, `general` INTEGER NOT NULL, `news_and_info` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `category_v2` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `nameEnglish` TEXT NOT NULL, `parentCategoryId` TEXT NOT NULL, `childCount` INTEGER NOT NULL, `categoryCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `restricted_keyword` (`keyword` TEXT NOT NULL, PRIMARY KEY(`keyword`))");
                // Only permission_code is the key, so two rows with different usernames but the
                // same permission_code cannot coexist.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `more_menu_order` (`username` TEXT NOT NULL, `permission_code` TEXT NOT NULL, `order_menu` INTEGER NOT NULL, PRIMARY KEY(`permission_code`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `product_draft` (`id` TEXT NOT NULL, `store_code` TEXT NOT NULL, `product_name` TEXT NOT NULL, `product_code` TEXT NOT NULL, `product_draft_file_name` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `modified_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The key lists store_code first and customer_id second, which is why validation
                // gives store_code position 1 and customer_id position 2.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `seller_chat_list` (`customer_id` TEXT NOT NULL, `customer_name` TEXT NOT NULL, `store_code` TEXT NOT NULL, `icon_image_src` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `is_read_by_customer` INTEGER NOT NULL, `should_show_read_mark` INTEGER NOT NULL, `message_content` TEXT NOT NULL, `date` INTEGER NOT NULL, `message_date_text` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `unread_count_content` TEXT NOT NULL, `mark_as_unread` INTEGER, `gender` TEXT, `text` TEXT, `shouldHighlightText` INTEGER, PRIMARY KEY(`store_code`, `customer_id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // A different hash from the WorkManager branch, since each schema is checked
                // against its own.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b8b2a200ef66a4b9f1bfd674a7fb7b0')");
                return;
        }
    }

    /** Drops every table that createAllTables builds for this schema (a destructive migration). */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Same branch rule as createAllTables: 0 drops the WorkManager tables, anything else drops
        // the app tables; room_master_table is left in place in both.
        switch (this.schemaId) {
            case 0:
                // Child tables that reference WorkSpec are dropped first; with foreign keys on,
                // dropping WorkSpec first would run an implicit delete that cascades into them.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Dependency`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkName`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Preference`");
                return;
            default:
                // None of the app tables reference each other, so their drop order carries no
                // constraint.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `search_history`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `cms_content`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `category`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `app_cache`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `notification`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `notification_unread_count`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `category_v2`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `restricted_keyword`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `more_menu_order`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `product_draft`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `seller_chat_list`");
                return;
        }
    }

    /**
     * A new database: the app schema hands it to its database, which tells its callbacks; the
     * WorkManager schema's database is the library's own, which this copy cannot reach.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The instanceof test also screens out a null database, so a delegate built with only a
        // version skips this call.
        if (this.database instanceof AppDatabase_Impl) {
            ((AppDatabase_Impl) this.database).onSchemaCreated(supportSQLiteDatabase);
        }
    }

    /**
     * An opened database: the WorkManager tables declare foreign keys, so their enforcement is
     * switched on; the app schema hands the database to its own database (invalidation tracking,
     * callbacks).
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Checked on schemaId, not on the database's type, so a delegate with schemaId 0 and no
        // database still enables foreign keys.
        if (this.schemaId == 0) {
            // SQLite leaves foreign key enforcement off per connection by default, so without this
            // the CASCADE clauses on the WorkManager tables would not fire.
            supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
        } else if (this.database instanceof AppDatabase_Impl) {
            ((AppDatabase_Impl) this.database).onSchemaOpened(supportSQLiteDatabase);
        }
    }

    /**
     * Returns the first mismatch found, as a ValidationResult holding false and an Expected/Found
     * message; only when every table of the chosen schema matches does it return true with no
     * message.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (schemaId) {
            case 0:
                // The WorkManager check lives in its own method and returns at its own first
                // mismatch.
                return validateWorkTables(supportSQLiteDatabase);
            default:
                {
                    // Each block builds the expected shape as a column map plus a foreign key set
                    // and an index set, then compares it with the table read back from SQLite.
                    HashMap hashMap = new HashMap(4);
                    // Column arguments are name, declared type, notNull, and primary key position,
                    // where 0 means not in the key and 1 onward is the 1-based place in the key.
                    hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                    hashMap.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, 1));
                    hashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                    // search_history's id is AUTOINCREMENT NOT NULL, so it is both key position 1
                    // and notNull true.
                    hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    // Both sets are empty because the table declares no foreign keys and no
                    // indexes; the table read from SQLite must have none either to compare equal.
                    HashSet hashSet = new HashSet(0);
                    HashSet hashSet2 = new HashSet(0);
                    TableInfo tableInfo = new TableInfo("search_history", hashMap, hashSet, hashSet2);
                    // TableInfo.read loads the live table's columns, foreign keys and indexes; a
                    // table that does not exist reads back with no columns and so never equals the
                    // expected shape.
                    TableInfo found = TableInfo.read(supportSQLiteDatabase, "search_history");
                    // On a mismatch the method returns at once, so later tables are not checked
                    // and the message names only this table, with the expected shape followed by
                    // the one found.
                    if (!tableInfo.equals(found)) {
                        return new ValidationResult(false, "search_history(com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
                    } else {
                        HashMap hashMap2 = new HashMap(5);
                        // cms_content's id is nullable in its CREATE statement, so notNull is
                        // false here even though it is the primary key.
                        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                        hashMap2.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 0, null, 1));
                        hashMap2.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                        hashMap2.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                        hashMap2.put("expiration_time", new TableInfo.Column("expiration_time", "INTEGER", true, 0, null, 1));
                        HashSet hashSet3 = new HashSet(0);
                        HashSet hashSet4 = new HashSet(0);
                        TableInfo tableInfo2 = new TableInfo("cms_content", hashMap2, hashSet3, hashSet4);
                        TableInfo found2 = TableInfo.read(supportSQLiteDatabase, "cms_content");
                        if (!tableInfo2.equals(found2)) {
                            return new ValidationResult(false, "cms_content(com.midarix.blibli.mta.base.root.core.model.entity.CmsContent).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
                        } else {
                            HashMap hashMap3 = new HashMap(5);
                            // category is keyed by code; id is a separate nullable TEXT column
                            // with no key role, as the next entries show.
                            hashMap3.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                            hashMap3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                            hashMap3.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                            hashMap3.put("parent", new TableInfo.Column("parent", "TEXT", true, 0, null, 1));
                            hashMap3.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                            HashSet hashSet5 = new HashSet(0);
                            HashSet hashSet6 = new HashSet(0);
                            TableInfo tableInfo3 = new TableInfo("category", hashMap3, hashSet5, hashSet6);
                            TableInfo found3 = TableInfo.read(supportSQLiteDatabase, "category");
                            if (!tableInfo3.equals(found3)) {
                                return new ValidationResult(false, "category(com.midarix.blibli.mta.base.root.core.model.entity.CategoryEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
                            } else {
                                HashMap hashMap4 = new HashMap(3);
                                // app_cache is keyed by key; invalid_date may be null while value
                                // may not.
                                hashMap4.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                                hashMap4.put("invalid_date", new TableInfo.Column("invalid_date", "INTEGER", false, 0, null, 1));
                                hashMap4.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                                HashSet hashSet7 = new HashSet(0);
                                HashSet hashSet8 = new HashSet(0);
                                TableInfo tableInfo4 = new TableInfo("app_cache", hashMap4, hashSet7, hashSet8);
                                TableInfo found4 = TableInfo.read(supportSQLiteDatabase, "app_cache");
                                if (!tableInfo4.equals(found4)) {
                                    return new ValidationResult(false, "app_cache(com.midarix.blibli.mta.base.root.core.model.entity.AppCacheEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
                                } else {
                                    // The map is sized for the 18 notification columns; every one
                                    // of them must appear with the same nullability as in
                                    // createAllTables.
                                    HashMap hashMap5 = new HashMap(18);
                                    hashMap5.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                                    hashMap5.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
                                    hashMap5.put("store_code", new TableInfo.Column("store_code", "TEXT", true, 0, null, 1));
                                    hashMap5.put("event_code", new TableInfo.Column("event_code", "TEXT", true, 0, null, 1));
                                    hashMap5.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                                    hashMap5.put("sent_date", new TableInfo.Column("sent_date", "INTEGER", true, 0, null, 1));
                                    hashMap5.put("icon_link", new TableInfo.Column("icon_link", "TEXT", true, 0, null, 1));
                                    hashMap5.put("image_link", new TableInfo.Column("image_link", "TEXT", false, 0, null, 1));
                                    hashMap5.put("title_en", new TableInfo.Column("title_en", "TEXT", true, 0, null, 1));
                                    hashMap5.put("title_in", new TableInfo.Column("title_in", "TEXT", true, 0, null, 1));
                                    hashMap5.put("message_en", new TableInfo.Column("message_en", "TEXT", true, 0, null, 1));
                                    hashMap5.put("message_in", new TableInfo.Column("message_in", "TEXT", true, 0, null, 1));
                                    hashMap5.put("app_link", new TableInfo.Column("app_link", "TEXT", true, 0, null, 1));
                                    hashMap5.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
                                    hashMap5.put("packageId", new TableInfo.Column("packageId", "TEXT", false, 0, null, 1));
                                    hashMap5.put("push_notification_id", new TableInfo.Column("push_notification_id", "INTEGER", false, 0, null, 1));
                                    hashMap5.put("fileDownloadUrl", new TableInfo.Column("fileDownloadUrl", "TEXT", false, 0, null, 1));
                                    hashMap5.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, 1));
                                    HashSet hashSet9 = new HashSet(0);
                                    HashSet hashSet10 = new HashSet(0);
                                    TableInfo tableInfo5 = new TableInfo("notification", hashMap5, hashSet9, hashSet10);
                                    TableInfo found5 = TableInfo.read(supportSQLiteDatabase, "notification");
                                    if (!tableInfo5.equals(found5)) {
                                        return new ValidationResult(false, "notification(com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
                                    } else {
                                        HashMap hashMap6 = new HashMap(3);
                                        // notification_unread_count holds one row per id with two
                                        // integer counters, none nullable.
                                        hashMap6.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                                        hashMap6.put("general", new TableInfo.Column("general", "INTEGER", true, 0, null, 1));
                                        hashMap6.put("news_and_info", new TableInfo.Column("news_and_info", "INTEGER", true, 0, null, 1));
                                        HashSet hashSet11 = new HashSet(0);
                                        HashSet hashSet12 = new HashSet(0);
                                        TableInfo tableInfo6 = new TableInfo("notification_unread_count", hashMap6, hashSet11, hashSet12);
                                        TableInfo found6 = TableInfo.read(supportSQLiteDatabase, "notification_unread_count");
                                        if (!tableInfo6.equals(found6)) {
                                            return new ValidationResult(false, "notification_unread_count(com.midarix.blibli.mta.base.root.core.model.entity.NotificationUnreadCountEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
                                        } else {
                                            // category_v2 keys on id and stores childCount as
                                            // INTEGER, matching its CREATE statement.
                                            HashMap hashMap7 = new HashMap(6);
                                            hashMap7.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                                            hashMap7.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                            hashMap7.put("nameEnglish", new TableInfo.Column("nameEnglish", "TEXT", true, 0, null, 1));
                                            hashMap7.put("parentCategoryId", new TableInfo.Column("parentCategoryId", "TEXT", true, 0, null, 1));
                                            hashMap7.put("childCount", new TableInfo.Column("childCount", "INTEGER", true, 0, null, 1));
                                            hashMap7.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 0, null, 1));
                                            HashSet hashSet13 = new HashSet(0);
                                            HashSet hashSet14 = new HashSet(0);
                                            TableInfo tableInfo7 = new TableInfo("category_v2", hashMap7, hashSet13, hashSet14);
                                            TableInfo found7 = TableInfo.read(supportSQLiteDatabase, "category_v2");
                                            if (!tableInfo7.equals(found7)) {
                                                return new ValidationResult(false, "category_v2(com.midarix.blibli.mta.base.root.core.model.entity.CategoryV2Entity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + found7);
                                            } else {
                                                HashMap hashMap8 = new HashMap(1);
                                                // The single column is also the whole primary key,
                                                // so each keyword can be stored only once.
                                                hashMap8.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
                                                HashSet hashSet15 = new HashSet(0);
                                                HashSet hashSet16 = new HashSet(0);
                                                TableInfo tableInfo8 = new TableInfo("restricted_keyword", hashMap8, hashSet15, hashSet16);
                                                TableInfo found8 = TableInfo.read(supportSQLiteDatabase, "restricted_keyword");
                                                if (!tableInfo8.equals(found8)) {
                                                    return new ValidationResult(false, "restricted_keyword(com.midarix.blibli.mta.base.root.core.model.entity.RestrictedKeywordEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + found8);
                                                } else {
                                                    HashMap hashMap9 = new HashMap(3);
                                                    hashMap9.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
                                                    // Only permission_code has a key position; username
                                                    // is an ordinary column, matching PRIMARY
                                                    // KEY(permission_code).
                                                    hashMap9.put("permission_code", new TableInfo.Column("permission_code", "TEXT", true, 1, null, 1));
                                                    hashMap9.put("order_menu", new TableInfo.Column("order_menu", "INTEGER", true, 0, null, 1));
                                                    HashSet hashSet17 = new HashSet(0);
                                                    HashSet hashSet18 = new HashSet(0);
                                                    TableInfo tableInfo9 = new TableInfo("more_menu_order", hashMap9, hashSet17, hashSet18);
                                                    TableInfo found9 = TableInfo.read(supportSQLiteDatabase, "more_menu_order");
                                                    if (!tableInfo9.equals(found9)) {
                                                        return new ValidationResult(false, "more_menu_order(com.midarix.blibli.mta.base.root.core.model.entity.MoreMenuOrderEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + found9);
                                                    } else {
                                                        HashMap hashMap10 = new HashMap(7);
                                                        // product_draft keys on id; both date columns are
                                                        // INTEGER NOT NULL.
                                                        hashMap10.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                                                        hashMap10.put("store_code", new TableInfo.Column("store_code", "TEXT", true, 0, null, 1));
                                                        hashMap10.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, 1));
                                                        hashMap10.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 0, null, 1));
                                                        hashMap10.put("product_draft_file_name", new TableInfo.Column("product_draft_file_name", "TEXT", true, 0, null, 1));
                                                        hashMap10.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, 1));
                                                        hashMap10.put("modified_date", new TableInfo.Column("modified_date", "INTEGER", true, 0, null, 1));
                                                        HashSet hashSet19 = new HashSet(0);
                                                        HashSet hashSet20 = new HashSet(0);
                                                        TableInfo tableInfo10 = new TableInfo("product_draft", hashMap10, hashSet19, hashSet20);
                                                        TableInfo found10 = TableInfo.read(supportSQLiteDatabase, "product_draft");
                                                        if (!tableInfo10.equals(found10)) {
                                                            return new ValidationResult(false, "product_draft(com.midarix.blibli.mta.base.root.core.model.entity.ProductDraftEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + found10);
                                                        } else {
                                                            HashMap hashMap11 = new HashMap(16);
                                                            // Position 2 because customer_id is the second
                                                            // column of PRIMARY KEY(store_code, customer_id).
                                                            hashMap11.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 2, null, 1));
                                                            hashMap11.put("customer_name", new TableInfo.Column("customer_name", "TEXT", true, 0, null, 1));
                                                            // Position 1: store_code comes first in the
                                                            // composite key, so swapping the key order in
                                                            // createAllTables would make validation fail.
                                                            hashMap11.put("store_code", new TableInfo.Column("store_code", "TEXT", true, 1, null, 1));
                                                            hashMap11.put("icon_image_src", new TableInfo.Column("icon_image_src", "INTEGER", true, 0, null, 1));
                                                            hashMap11.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, 1));
                                                            hashMap11.put("is_read_by_customer", new TableInfo.Column("is_read_by_customer", "INTEGER", true, 0, null, 1));
                                                            hashMap11.put("should_show_read_mark", new TableInfo.Column("should_show_read_mark", "INTEGER", true, 0, null, 1));
                                                            hashMap11.put("message_content", new TableInfo.Column("message_content", "TEXT", true, 0, null, 1));
                                                            hashMap11.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                                                            hashMap11.put("message_date_text", new TableInfo.Column("message_date_text", "TEXT", true, 0, null, 1));
                                                            hashMap11.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, 1));
                                                            hashMap11.put("unread_count_content", new TableInfo.Column("unread_count_content", "TEXT", true, 0, null, 1));
                                                            hashMap11.put("mark_as_unread", new TableInfo.Column("mark_as_unread", "INTEGER", false, 0, null, 1));
                                                            hashMap11.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                                                            hashMap11.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                                                            hashMap11.put("shouldHighlightText", new TableInfo.Column("shouldHighlightText", "INTEGER", false, 0, null, 1));
                                                            HashSet hashSet21 = new HashSet(0);
                                                            HashSet hashSet22 = new HashSet(0);
                                                            TableInfo tableInfo11 = new TableInfo("seller_chat_list", hashMap11, hashSet21, hashSet22);
                                                            TableInfo found11 = TableInfo.read(supportSQLiteDatabase, "seller_chat_list");
                                                            if (!tableInfo11.equals(found11)) {
                                                                // This is the last app table; a mismatch here still
                                                                // returns before the success result below.
                                                                return new ValidationResult(false, "seller_chat_list(com.midarix.blibli.mta.base.root.core.model.entity.CylaRiaListEntity).\n Expected:\n" + tableInfo11 + "\n Found:\n" + found11);
                                                            } else {
                                                                // Reached only after all eleven app tables matched
                                                                // in turn.
                                                                return new ValidationResult(true, null);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Checks the seven WorkManager tables in the order createAllTables makes them; unlike the app
     * tables these carry foreign keys and indexes, so each expected TableInfo fills in those sets
     * too.
     */
    private final ValidationResult validateWorkTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(2);
        // work_spec_id and prerequisite_id take key positions 1 and 2, following the order in
        // PRIMARY KEY(work_spec_id, prerequisite_id).
        hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
        HashSet hashSet = new HashSet(2);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the local columns and the parent columns; both keys here point at WorkSpec.id with
        // CASCADE for both actions.
        hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet hashSet2 = new HashSet(2);
        // Index arguments are the name, whether it is unique, and its columns; these names must
        // equal the ones in the CREATE INDEX statements.
        hashSet2.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
        hashSet2.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
        TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
        TableInfo found = TableInfo.read(supportSQLiteDatabase, "Dependency");
        // The first mismatch returns at once, so WorkSpec and the tables after it are not read in
        // that case.
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        // Sized for the 25 WorkSpec columns; id is the only key column, and
        // input_merger_class_name, required_network_type and content_uri_triggers are the nullable
        // ones.
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap2.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        hashMap2.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
        hashMap2.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
        hashMap2.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
        hashMap2.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
        hashMap2.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
        hashMap2.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
        hashMap2.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
        hashMap2.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
        hashMap2.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
        hashMap2.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
        hashMap2.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
        hashMap2.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
        hashMap2.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
        // WorkSpec is the parent table and declares no foreign keys of its own, so this set stays
        // empty.
        HashSet hashSet3 = new HashSet(0);
        // Two non-unique indexes, on schedule_requested_at and period_start_time, as created in
        // createAllTables.
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
        hashSet4.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
        TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableInfo found2 = TableInfo.read(supportSQLiteDatabase, "WorkSpec");
        if (!tableInfo2.equals(found2)) {
            return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
        }
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
        hashMap3.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
        // WorkTag, like WorkName below, has a composite key with work_spec_id second, one
        // cascading foreign key to WorkSpec and one index on work_spec_id.
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
        TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
        TableInfo found3 = TableInfo.read(supportSQLiteDatabase, "WorkTag");
        if (!tableInfo3.equals(found3)) {
            return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap4.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
        // SystemIdInfo has the foreign key to WorkSpec but no index, so its index set is empty.
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
        TableInfo found4 = TableInfo.read(supportSQLiteDatabase, "SystemIdInfo");
        if (!tableInfo4.equals(found4)) {
            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
        }
        HashMap hashMap5 = new HashMap(2);
        hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        hashMap5.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
        TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
        TableInfo found5 = TableInfo.read(supportSQLiteDatabase, "WorkName");
        if (!tableInfo5.equals(found5)) {
            return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap6.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
        // WorkProgress is keyed by work_spec_id alone and, like SystemIdInfo, has a foreign key
        // but no index.
        HashSet hashSet11 = new HashSet(1);
        hashSet11.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
        TableInfo found6 = TableInfo.read(supportSQLiteDatabase, "WorkProgress");
        if (!tableInfo6.equals(found6)) {
            return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
        }
        // Preference stands alone: key is the primary key, long_value may be null, and both sets
        // are empty.
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        hashMap7.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
        TableInfo found7 = TableInfo.read(supportSQLiteDatabase, "Preference");
        if (!tableInfo7.equals(found7)) {
            return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + found7);
        }
        // Reached only when all seven WorkManager tables matched.
        return new ValidationResult(true, null);
    }
}
