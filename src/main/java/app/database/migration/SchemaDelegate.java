package app.database.migration;

import androidx.work.impl.WorkDatabase_Impl;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;

import roomdb.SupportDatabase;
import tableinfo.ColumnInfo;
import tableinfo.ForeignKey;
import tableinfo.IndexInfo;
import tableinfo.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds the schema version, which table set to build and check, and the database instance for that
 * schema; the constructors below are the only places these are chosen.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    public final int version;
    public int schemaId; // 0: WorkManager schema, otherwise: app schema
    public SupportDatabase database;

    /**
     * Any non-zero schemaId selects the app tables; this constructor uses 1.
     */
    public SchemaDelegate(AppDatabase_Impl appDatabase_Impl) {
        this(24);
        this.schemaId = 1;
        this.database = appDatabase_Impl;
    }

    public SchemaDelegate(WorkDatabase_Impl workDatabase_Impl) {
        this(12);
        this.schemaId = 0;
        this.database = workDatabase_Impl;
    }

    /**
     * Leaves schemaId at its default 0 and database null, so a delegate built only through this
     * constructor takes the WorkManager branch in both createAllTables and validate.
     */
    public SchemaDelegate(int version) {
        super(version);
        this.version = version;
    }

    /**
     * Every statement uses IF NOT EXISTS, so on a database that already has some tables only the
     * missing ones are added. Existing tables keep whatever columns they have, and validate then
     * compares them against the expected definitions.
     */
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.schemaId) {
            case 0:
                // Dependency references WorkSpec before WorkSpec exists. SQLite accepts this
                // because foreign-key targets are only looked up when rows change, not at CREATE
                // time. Both keys cascade, so when foreign-key enforcement is on, deleting or
                // re-keying a WorkSpec row deletes or updates its dependency rows.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // long_value has no NOT NULL, so a key can be stored without a value.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // The two branches write different hash strings into the same single row, keyed by
                // the fixed id 42. INSERT OR REPLACE overwrites that row on each run instead of
                // adding rows.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // With AUTOINCREMENT, SQLite never reuses the id of a deleted row for a later
                // insert.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`type` TEXT NOT NULL, `keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cms_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content_id` TEXT NOT NULL, `content` TEXT NOT NULL, `language` TEXT NOT NULL, `expiration_time` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `category` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `parent` TEXT NOT NULL, `id` TEXT, PRIMARY KEY(`code`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `app_cache` (`key` TEXT NOT NULL, `invalid_date` INTEGER, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `store_code` TEXT NOT NULL, `event_code` TEXT NOT NULL, `type` TEXT NOT NULL, `sent_date` INTEGER NOT NULL, `icon_link` TEXT NOT NULL, `image_link` TEXT, `title_en` TEXT NOT NULL, `title_in` TEXT NOT NULL, `message_en` TEXT NOT NULL, `message_in` TEXT NOT NULL, `app_link` TEXT NOT NULL, `read` INTEGER NOT NULL, `packageId` TEXT, `push_notification_id` INTEGER, `fileDownloadUrl` TEXT, `messageId` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `notification_unread_count` (`id` TEXT NOT NULL, `general` INTEGER NOT NULL, `news_and_info` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `category_v2` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `nameEnglish` TEXT NOT NULL, `parentCategoryId` TEXT NOT NULL, `childCount` INTEGER NOT NULL, `categoryCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The keyword is the whole primary key, so inserting the same keyword twice
                // conflicts instead of storing a duplicate.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `restricted_keyword` (`keyword` TEXT NOT NULL, PRIMARY KEY(`keyword`))");
                // The key is permission_code alone, so there is one row per permission code
                // whatever the username; a row for a second username with the same code collides
                // with the first.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `more_menu_order` (`username` TEXT NOT NULL, `permission_code` TEXT NOT NULL, `order_menu` INTEGER NOT NULL, PRIMARY KEY(`permission_code`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `product_draft` (`id` TEXT NOT NULL, `store_code` TEXT NOT NULL, `product_name` TEXT NOT NULL, `product_code` TEXT NOT NULL, `product_draft_file_name` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `modified_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The key is the (store_code, customer_id) pair, so one customer can have one row
                // per store.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `seller_chat_list` (`customer_id` TEXT NOT NULL, `customer_name` TEXT NOT NULL, `store_code` TEXT NOT NULL, `icon_image_src` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `is_read_by_customer` INTEGER NOT NULL, `should_show_read_mark` INTEGER NOT NULL, `message_content` TEXT NOT NULL, `date` INTEGER NOT NULL, `message_date_text` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `unread_count_content` TEXT NOT NULL, `mark_as_unread` INTEGER, `gender` TEXT, `text` TEXT, `shouldHighlightText` INTEGER, PRIMARY KEY(`store_code`, `customer_id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b8b2a200ef66a4b9f1bfd674a7fb7b0')");
                return;
        }
    }

    /**
     * Tables are checked in a fixed order and the first mismatch is returned, so the message names
     * only one table even when several differ. Any table added to createAllTables needs a matching
     * expected TableInfo here.
     */
    public final ValidationResult validate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (schemaId) {
            case 0:
                return validateWorkTables(supportSQLiteDatabase);
            default:
                {
                    // Expected definition of search_history. The column map, foreign-key set and
                    // index set must describe exactly what createAllTables builds. The app tables
                    // declare no foreign keys or indices, so both sets stay empty for every one of
                    // them.
                    HashMap hashMap = new HashMap(4);
                    hashMap.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, true));
                    hashMap.put("keyword", new ColumnInfo(0, 1, "keyword", "TEXT", null, true));
                    hashMap.put("timestamp", new ColumnInfo(0, 1, "timestamp", "INTEGER", null, true));
                    hashMap.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                    HashSet hashSet = new HashSet(0);
                    HashSet hashSet2 = new HashSet(0);
                    TableInfo tableInfo = new TableInfo("search_history", hashMap, hashSet, hashSet2);
                    TableInfo found = TableInfo.read(supportSQLiteDatabase, "search_history");
                    if (!tableInfo.equals(found)) {
                        // The failure message names the table and its entity class, then prints
                        // the expected and found definitions on separate lines for comparison.
                        return new ValidationResult(false, "search_history(com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
                    } else {
                        HashMap hashMap2 = new HashMap(5);
                        // The last argument mirrors NOT NULL in the DDL. This id is INTEGER
                        // PRIMARY KEY AUTOINCREMENT with no NOT NULL, so it is false here, while
                        // search_history's id is declared NOT NULL and is true.
                        hashMap2.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
                        hashMap2.put("content_id", new ColumnInfo(0, 1, "content_id", "TEXT", null, true));
                        hashMap2.put("content", new ColumnInfo(0, 1, "content", "TEXT", null, true));
                        hashMap2.put("language", new ColumnInfo(0, 1, "language", "TEXT", null, true));
                        hashMap2.put("expiration_time", new ColumnInfo(0, 1, "expiration_time", "INTEGER", null, true));
                        HashSet hashSet3 = new HashSet(0);
                        HashSet hashSet4 = new HashSet(0);
                        TableInfo tableInfo2 = new TableInfo("cms_content", hashMap2, hashSet3, hashSet4);
                        TableInfo found2 = TableInfo.read(supportSQLiteDatabase, "cms_content");
                        if (!tableInfo2.equals(found2)) {
                            return new ValidationResult(false, "cms_content(com.midarix.blibli.mta.base.root.core.model.entity.CmsContent).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
                        } else {
                            HashMap hashMap3 = new HashMap(5);
                            // The primary key of category is code, not id. id is a nullable TEXT
                            // column (false below).
                            hashMap3.put("code", new ColumnInfo(1, 1, "code", "TEXT", null, true));
                            hashMap3.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
                            hashMap3.put("path", new ColumnInfo(0, 1, "path", "TEXT", null, true));
                            hashMap3.put("parent", new ColumnInfo(0, 1, "parent", "TEXT", null, true));
                            hashMap3.put("id", new ColumnInfo(0, 1, "id", "TEXT", null, false));
                            HashSet hashSet5 = new HashSet(0);
                            HashSet hashSet6 = new HashSet(0);
                            TableInfo tableInfo3 = new TableInfo("category", hashMap3, hashSet5, hashSet6);
                            TableInfo found3 = TableInfo.read(supportSQLiteDatabase, "category");
                            if (!tableInfo3.equals(found3)) {
                                return new ValidationResult(false, "category(com.midarix.blibli.mta.base.root.core.model.entity.CategoryEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
                            } else {
                                HashMap hashMap4 = new HashMap(3);
                                // invalid_date is the only nullable column of app_cache, so it
                                // alone is false here.
                                hashMap4.put("key", new ColumnInfo(1, 1, "key", "TEXT", null, true));
                                hashMap4.put("invalid_date", new ColumnInfo(0, 1, "invalid_date", "INTEGER", null, false));
                                hashMap4.put("value", new ColumnInfo(0, 1, "value", "TEXT", null, true));
                                HashSet hashSet7 = new HashSet(0);
                                HashSet hashSet8 = new HashSet(0);
                                TableInfo tableInfo4 = new TableInfo("app_cache", hashMap4, hashSet7, hashSet8);
                                TableInfo found4 = TableInfo.read(supportSQLiteDatabase, "app_cache");
                                if (!tableInfo4.equals(found4)) {
                                    return new ValidationResult(false, "app_cache(com.midarix.blibli.mta.base.root.core.model.entity.AppCacheEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
                                } else {
                                    HashMap hashMap5 = new HashMap(18);
                                    hashMap5.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                                    hashMap5.put("username", new ColumnInfo(0, 1, "username", "TEXT", null, true));
                                    hashMap5.put("store_code", new ColumnInfo(0, 1, "store_code", "TEXT", null, true));
                                    hashMap5.put("event_code", new ColumnInfo(0, 1, "event_code", "TEXT", null, true));
                                    hashMap5.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, true));
                                    hashMap5.put("sent_date", new ColumnInfo(0, 1, "sent_date", "INTEGER", null, true));
                                    hashMap5.put("icon_link", new ColumnInfo(0, 1, "icon_link", "TEXT", null, true));
                                    // The nullable columns of notification are image_link,
                                    // packageId, push_notification_id, fileDownloadUrl and
                                    // messageId; each is false here, and every other column is
                                    // true.
                                    hashMap5.put("image_link", new ColumnInfo(0, 1, "image_link", "TEXT", null, false));
                                    hashMap5.put("title_en", new ColumnInfo(0, 1, "title_en", "TEXT", null, true));
                                    hashMap5.put("title_in", new ColumnInfo(0, 1, "title_in", "TEXT", null, true));
                                    hashMap5.put("message_en", new ColumnInfo(0, 1, "message_en", "TEXT", null, true));
                                    hashMap5.put("message_in", new ColumnInfo(0, 1, "message_in", "TEXT", null, true));
                                    hashMap5.put("app_link", new ColumnInfo(0, 1, "app_link", "TEXT", null, true));
                                    hashMap5.put("read", new ColumnInfo(0, 1, "read", "INTEGER", null, true));
                                    hashMap5.put("packageId", new ColumnInfo(0, 1, "packageId", "TEXT", null, false));
                                    hashMap5.put("push_notification_id", new ColumnInfo(0, 1, "push_notification_id", "INTEGER", null, false));
                                    hashMap5.put("fileDownloadUrl", new ColumnInfo(0, 1, "fileDownloadUrl", "TEXT", null, false));
                                    hashMap5.put("messageId", new ColumnInfo(0, 1, "messageId", "TEXT", null, false));
                                    HashSet hashSet9 = new HashSet(0);
                                    HashSet hashSet10 = new HashSet(0);
                                    TableInfo tableInfo5 = new TableInfo("notification", hashMap5, hashSet9, hashSet10);
                                    TableInfo found5 = TableInfo.read(supportSQLiteDatabase, "notification");
                                    if (!tableInfo5.equals(found5)) {
                                        return new ValidationResult(false, "notification(com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
                                    } else {
                                        HashMap hashMap6 = new HashMap(3);
                                        hashMap6.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                                        hashMap6.put("general", new ColumnInfo(0, 1, "general", "INTEGER", null, true));
                                        hashMap6.put("news_and_info", new ColumnInfo(0, 1, "news_and_info", "INTEGER", null, true));
                                        HashSet hashSet11 = new HashSet(0);
                                        HashSet hashSet12 = new HashSet(0);
                                        TableInfo tableInfo6 = new TableInfo("notification_unread_count", hashMap6, hashSet11, hashSet12);
                                        TableInfo found6 = TableInfo.read(supportSQLiteDatabase, "notification_unread_count");
                                        if (!tableInfo6.equals(found6)) {
                                            return new ValidationResult(false, "notification_unread_count(com.midarix.blibli.mta.base.root.core.model.entity.NotificationUnreadCountEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
                                        } else {
                                            HashMap hashMap7 = new HashMap(6);
                                            hashMap7.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                                            hashMap7.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
                                            hashMap7.put("nameEnglish", new ColumnInfo(0, 1, "nameEnglish", "TEXT", null, true));
                                            hashMap7.put("parentCategoryId", new ColumnInfo(0, 1, "parentCategoryId", "TEXT", null, true));
                                            hashMap7.put("childCount", new ColumnInfo(0, 1, "childCount", "INTEGER", null, true));
                                            hashMap7.put("categoryCode", new ColumnInfo(0, 1, "categoryCode", "TEXT", null, true));
                                            HashSet hashSet13 = new HashSet(0);
                                            HashSet hashSet14 = new HashSet(0);
                                            TableInfo tableInfo7 = new TableInfo("category_v2", hashMap7, hashSet13, hashSet14);
                                            TableInfo found7 = TableInfo.read(supportSQLiteDatabase, "category_v2");
                                            if (!tableInfo7.equals(found7)) {
                                                return new ValidationResult(false, "category_v2(com.midarix.blibli.mta.base.root.core.model.entity.CategoryV2Entity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + found7);
                                            } else {
                                                HashMap hashMap8 = new HashMap(1);
                                                hashMap8.put("keyword", new ColumnInfo(1, 1, "keyword", "TEXT", null, true));
                                                HashSet hashSet15 = new HashSet(0);
                                                HashSet hashSet16 = new HashSet(0);
                                                TableInfo tableInfo8 = new TableInfo("restricted_keyword", hashMap8, hashSet15, hashSet16);
                                                TableInfo found8 = TableInfo.read(supportSQLiteDatabase, "restricted_keyword");
                                                if (!tableInfo8.equals(found8)) {
                                                    return new ValidationResult(false, "restricted_keyword(com.midarix.blibli.mta.base.root.core.model.entity.RestrictedKeywordEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + found8);
                                                } else {
                                                    HashMap hashMap9 = new HashMap(3);
                                                    hashMap9.put("username", new ColumnInfo(0, 1, "username", "TEXT", null, true));
                                                    hashMap9.put("permission_code", new ColumnInfo(1, 1, "permission_code", "TEXT", null, true));
                                                    hashMap9.put("order_menu", new ColumnInfo(0, 1, "order_menu", "INTEGER", null, true));
                                                    HashSet hashSet17 = new HashSet(0);
                                                    HashSet hashSet18 = new HashSet(0);
                                                    TableInfo tableInfo9 = new TableInfo("more_menu_order", hashMap9, hashSet17, hashSet18);
                                                    TableInfo found9 = TableInfo.read(supportSQLiteDatabase, "more_menu_order");
                                                    if (!tableInfo9.equals(found9)) {
                                                        return new ValidationResult(false, "more_menu_order(com.midarix.blibli.mta.base.root.core.model.entity.MoreMenuOrderEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + found9);
                                                    } else {
                                                        HashMap hashMap10 = new HashMap(7);
                                                        hashMap10.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                                                        hashMap10.put("store_code", new ColumnInfo(0, 1, "store_code", "TEXT", null, true));
                                                        hashMap10.put("product_name", new ColumnInfo(0, 1, "product_name", "TEXT", null, true));
                                                        hashMap10.put("product_code", new ColumnInfo(0, 1, "product_code", "TEXT", null, true));
                                                        hashMap10.put("product_draft_file_name", new ColumnInfo(0, 1, "product_draft_file_name", "TEXT", null, true));
                                                        hashMap10.put("created_date", new ColumnInfo(0, 1, "created_date", "INTEGER", null, true));
                                                        hashMap10.put("modified_date", new ColumnInfo(0, 1, "modified_date", "INTEGER", null, true));
                                                        HashSet hashSet19 = new HashSet(0);
                                                        HashSet hashSet20 = new HashSet(0);
                                                        TableInfo tableInfo10 = new TableInfo("product_draft", hashMap10, hashSet19, hashSet20);
                                                        TableInfo found10 = TableInfo.read(supportSQLiteDatabase, "product_draft");
                                                        if (!tableInfo10.equals(found10)) {
                                                            return new ValidationResult(false, "product_draft(com.midarix.blibli.mta.base.root.core.model.entity.ProductDraftEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + found10);
                                                        } else {
                                                            HashMap hashMap11 = new HashMap(16);
                                                            // Primary-key positions follow the PRIMARY
                                                            // KEY(`store_code`, `customer_id`) clause, not the
                                                            // column order: store_code is 1 and customer_id is
                                                            // 2, even though customer_id is declared first.
                                                            // Swapping them here without changing the DDL makes
                                                            // validation fail.
                                                            hashMap11.put("customer_id", new ColumnInfo(2, 1, "customer_id", "TEXT", null, true));
                                                            hashMap11.put("customer_name", new ColumnInfo(0, 1, "customer_name", "TEXT", null, true));
                                                            hashMap11.put("store_code", new ColumnInfo(1, 1, "store_code", "TEXT", null, true));
                                                            hashMap11.put("icon_image_src", new ColumnInfo(0, 1, "icon_image_src", "INTEGER", null, true));
                                                            hashMap11.put("is_read", new ColumnInfo(0, 1, "is_read", "INTEGER", null, true));
                                                            hashMap11.put("is_read_by_customer", new ColumnInfo(0, 1, "is_read_by_customer", "INTEGER", null, true));
                                                            hashMap11.put("should_show_read_mark", new ColumnInfo(0, 1, "should_show_read_mark", "INTEGER", null, true));
                                                            hashMap11.put("message_content", new ColumnInfo(0, 1, "message_content", "TEXT", null, true));
                                                            hashMap11.put("date", new ColumnInfo(0, 1, "date", "INTEGER", null, true));
                                                            hashMap11.put("message_date_text", new ColumnInfo(0, 1, "message_date_text", "TEXT", null, true));
                                                            hashMap11.put("unread_count", new ColumnInfo(0, 1, "unread_count", "INTEGER", null, true));
                                                            hashMap11.put("unread_count_content", new ColumnInfo(0, 1, "unread_count_content", "TEXT", null, true));
                                                            // The four trailing columns are nullable in the DDL
                                                            // and are false here; all others are NOT NULL.
                                                            hashMap11.put("mark_as_unread", new ColumnInfo(0, 1, "mark_as_unread", "INTEGER", null, false));
                                                            hashMap11.put("gender", new ColumnInfo(0, 1, "gender", "TEXT", null, false));
                                                            hashMap11.put("text", new ColumnInfo(0, 1, "text", "TEXT", null, false));
                                                            hashMap11.put("shouldHighlightText", new ColumnInfo(0, 1, "shouldHighlightText", "INTEGER", null, false));
                                                            HashSet hashSet21 = new HashSet(0);
                                                            HashSet hashSet22 = new HashSet(0);
                                                            TableInfo tableInfo11 = new TableInfo("seller_chat_list", hashMap11, hashSet21, hashSet22);
                                                            TableInfo found11 = TableInfo.read(supportSQLiteDatabase, "seller_chat_list");
                                                            if (!tableInfo11.equals(found11)) {
                                                                return new ValidationResult(false, "seller_chat_list(com.midarix.blibli.mta.base.root.core.model.entity.CylaRiaListEntity).\n Expected:\n" + tableInfo11 + "\n Found:\n" + found11);
                                                            } else {
                                                                // Reached only when all eleven app tables match.
                                                                // room_master_table is not checked here.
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
     * Checks the seven WorkManager tables in the order createAllTables creates them, stopping at
     * the first mismatch. Unlike the app tables, these carry foreign keys and indices, and both
     * must match as well as the columns.
     */
    private final ValidationResult validateWorkTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(2);
        // Composite key: work_spec_id is position 1 and prerequisite_id is 2, following PRIMARY
        // KEY(`work_spec_id`, `prerequisite_id`).
        hashMap.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap.put("prerequisite_id", new ColumnInfo(2, 1, "prerequisite_id", "TEXT", null, true));
        HashSet hashSet = new HashSet(2);
        // Both foreign keys target WorkSpec.id and must keep the CASCADE rules for update and
        // delete that the DDL declares.
        hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet hashSet2 = new HashSet(2);
        // One index per foreign-key column, with the same names as the CREATE INDEX statements.
        hashSet2.add(new IndexInfo("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
        hashSet2.add(new IndexInfo("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
        TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
        TableInfo found = TableInfo.read(supportSQLiteDatabase, "Dependency");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        hashMap2.put("state", new ColumnInfo(0, 1, "state", "INTEGER", null, true));
        hashMap2.put("worker_class_name", new ColumnInfo(0, 1, "worker_class_name", "TEXT", null, true));
        hashMap2.put("input_merger_class_name", new ColumnInfo(0, 1, "input_merger_class_name", "TEXT", null, false));
        hashMap2.put("input", new ColumnInfo(0, 1, "input", "BLOB", null, true));
        hashMap2.put("output", new ColumnInfo(0, 1, "output", "BLOB", null, true));
        hashMap2.put("initial_delay", new ColumnInfo(0, 1, "initial_delay", "INTEGER", null, true));
        hashMap2.put("interval_duration", new ColumnInfo(0, 1, "interval_duration", "INTEGER", null, true));
        hashMap2.put("flex_duration", new ColumnInfo(0, 1, "flex_duration", "INTEGER", null, true));
        hashMap2.put("run_attempt_count", new ColumnInfo(0, 1, "run_attempt_count", "INTEGER", null, true));
        hashMap2.put("backoff_policy", new ColumnInfo(0, 1, "backoff_policy", "INTEGER", null, true));
        hashMap2.put("backoff_delay_duration", new ColumnInfo(0, 1, "backoff_delay_duration", "INTEGER", null, true));
        hashMap2.put("period_start_time", new ColumnInfo(0, 1, "period_start_time", "INTEGER", null, true));
        hashMap2.put("minimum_retention_duration", new ColumnInfo(0, 1, "minimum_retention_duration", "INTEGER", null, true));
        hashMap2.put("schedule_requested_at", new ColumnInfo(0, 1, "schedule_requested_at", "INTEGER", null, true));
        hashMap2.put("run_in_foreground", new ColumnInfo(0, 1, "run_in_foreground", "INTEGER", null, true));
        hashMap2.put("out_of_quota_policy", new ColumnInfo(0, 1, "out_of_quota_policy", "INTEGER", null, true));
        hashMap2.put("required_network_type", new ColumnInfo(0, 1, "required_network_type", "INTEGER", null, false));
        hashMap2.put("requires_charging", new ColumnInfo(0, 1, "requires_charging", "INTEGER", null, true));
        hashMap2.put("requires_device_idle", new ColumnInfo(0, 1, "requires_device_idle", "INTEGER", null, true));
        hashMap2.put("requires_battery_not_low", new ColumnInfo(0, 1, "requires_battery_not_low", "INTEGER", null, true));
        hashMap2.put("requires_storage_not_low", new ColumnInfo(0, 1, "requires_storage_not_low", "INTEGER", null, true));
        hashMap2.put("trigger_content_update_delay", new ColumnInfo(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
        hashMap2.put("trigger_max_content_delay", new ColumnInfo(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
        hashMap2.put("content_uri_triggers", new ColumnInfo(0, 1, "content_uri_triggers", "BLOB", null, false));
        // WorkSpec references no other table, so its foreign-key set is empty. Its two indices
        // cover schedule_requested_at and period_start_time.
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new IndexInfo("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
        hashSet4.add(new IndexInfo("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
        TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableInfo found2 = TableInfo.read(supportSQLiteDatabase, "WorkSpec");
        if (!tableInfo2.equals(found2)) {
            return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
        }
        HashMap hashMap3 = new HashMap(2);
        // The key is the (tag, work_spec_id) pair, so a tag can be attached to many work specs,
        // but only once to each.
        hashMap3.put("tag", new ColumnInfo(1, 1, "tag", "TEXT", null, true));
        hashMap3.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new IndexInfo("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
        TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
        TableInfo found3 = TableInfo.read(supportSQLiteDatabase, "WorkTag");
        if (!tableInfo3.equals(found3)) {
            return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap4.put("system_id", new ColumnInfo(0, 1, "system_id", "INTEGER", null, true));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // No index is expected: work_spec_id is the whole primary key, and the DDL creates no
        // separate index for it.
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
        TableInfo found4 = TableInfo.read(supportSQLiteDatabase, "SystemIdInfo");
        if (!tableInfo4.equals(found4)) {
            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
        }
        HashMap hashMap5 = new HashMap(2);
        hashMap5.put("name", new ColumnInfo(1, 1, "name", "TEXT", null, true));
        hashMap5.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new IndexInfo("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
        TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
        TableInfo found5 = TableInfo.read(supportSQLiteDatabase, "WorkName");
        if (!tableInfo5.equals(found5)) {
            return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap6.put("progress", new ColumnInfo(0, 1, "progress", "BLOB", null, true));
        HashSet hashSet11 = new HashSet(1);
        hashSet11.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // As with SystemIdInfo, work_spec_id is the whole key and no separate index is expected.
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
        TableInfo found6 = TableInfo.read(supportSQLiteDatabase, "WorkProgress");
        if (!tableInfo6.equals(found6)) {
            return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
        }
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("key", new ColumnInfo(1, 1, "key", "TEXT", null, true));
        // long_value is nullable in the DDL, so it is false here.
        hashMap7.put("long_value", new ColumnInfo(0, 1, "long_value", "INTEGER", null, false));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
        TableInfo found7 = TableInfo.read(supportSQLiteDatabase, "Preference");
        if (!tableInfo7.equals(found7)) {
            return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + found7);
        }
        return new ValidationResult(true, null);
    }
}
