/*
 * Implements many Room schema steps with one Migration subclass: the int key given at construction
 * picks one SQL body inside migrate, which Room calls with the open database when an upgrade
 * crosses this instance's startVersion and endVersion. Bodies 7 to 24 run inside try/catch blocks
 * that report start, finish and failure through Logger2.logSink, which is read anew before every
 * log call and skipped when null. The remaining bodies call execSQL directly, so an SQL error
 * leaves migrate as an exception. Every statement in a body runs in written order, and a key
 * outside 0 to 27 runs the default body.
 */
package app.database.migration;

import app.logging3.LogTree;
import app.logging3.Logger2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds no mutable state of its own, so what migrate does depends only on version, the database
 * passed in and the value of Logger2.logSink at each read.
 */
public final class VersionedMigration extends Migration {
    // Selects which of the migration bodies below is run.
    public final int version;

    /**
     * startVersion and endVersion go to Migration unchanged; version is only the switch key,
     * so a wrong pairing runs the wrong SQL for a step without any error here.
     */
    public VersionedMigration(int startVersion, int endVersion, int version) {
        // Room compares these two bounds with the stored and target schema versions to decide
        // whether, and in which sequence, this instance's migrate is called.
        super(startVersion, endVersion);
        // No range check: any int is stored, and a value not matched by a case, such as 28 or -1,
        // later runs the default body.
        this.version = version;
    }

    /**
     * The caller sees an exception only from bodies 0 to 6, 25 to 27 and the default; in bodies 7
     * to 24 a failing statement is logged and migrate returns normally, and statements that ran
     * before the failure are not undone by this method.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Dispatch looks only at version, never at startVersion or endVersion; for example
        // MIGRATION_3_4 is built with key 1, so upgrading from 3 to 4 runs the
        // schedule_requested_at update in case 1.
        switch (version) {
            case 0: {
                // The cascading foreign key ties each SystemIdInfo row to its WorkSpec row when
                // foreign keys are enforced: changing a spec id updates work_spec_id and deleting
                // the spec deletes the entry.
                database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Copies every alarmInfo row, renaming alarm_id to system_id; it has to come
                // before the drop on the next line or the ids would be lost, and with no IF EXISTS
                // a missing alarmInfo table throws out of migrate.
                database.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo");
                database.execSQL("DROP TABLE IF EXISTS alarmInfo");
                // Adds one tag per workspec row equal to its worker_class_name; OR IGNORE skips a
                // row that would break a uniqueness constraint on worktag instead of aborting the
                // whole statement.
                database.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec");
                break;
            }
            case 1: {
                // Only rows with schedule_requested_at -1, a nonzero interval_duration and a state
                // other than 2, 3 or 5 change: a row with state 0, value -1 and interval 900000
                // becomes 0, while the same row with state 2 or with interval 0 keeps -1.
                database.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0");
                break;
            }
            case 2: {
                // SQLite accepts a NOT NULL column in ADD COLUMN only when it has a non-null
                // default, so every existing row receives -1 in both new columns.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
                break;
            }
            case 3: {
                // One progress BLOB per work spec, keyed by work_spec_id with the same cascading
                // link to WorkSpec as SystemIdInfo in body 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                break;
            }
            case 4: {
                // IF NOT EXISTS makes a repeat run a no-op instead of an error when the index is
                // already present.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)");
                break;
            }
            case 5: {
                // Existing rows get 0; SQLite requires this default for a NOT NULL column added by
                // ALTER, as in body 2.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
                break;
            }
            case 6: {
                // Same pattern: every existing row starts with out_of_quota_policy 0.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
                break;
            }
            case 7: {
                // Declared outside the try so the try and the catch can share it; it only holds
                // whatever Logger2.logSink held at the last read.
                LogTree logTree;
                try {
                    // logSink is re-read before each log call rather than kept from the first
                    // read, so a sink set or cleared while the SQL runs is picked up; when it is
                    // null the message is dropped and the SQL still runs.
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 10 to version 11 is starting");
                    }
                    // Same table as body 13 creates except that packageId is absent; image_link
                    // and push_notification_id are the only nullable columns, so inserts must
                    // supply every other column.
                    database.execSQL("CREATE TABLE IF NOT EXISTS notification (id TEXT PRIMARY KEY NOT NULL, username TEXT NOT NULL, store_code TEXT NOT NULL, event_code TEXT NOT NULL, type TEXT NOT NULL, sent_date INTEGER NOT NULL, icon_link TEXT NOT NULL, image_link TEXT, title_en TEXT NOT NULL, title_in TEXT NOT NULL, message_en TEXT NOT NULL, message_in TEXT NOT NULL, app_link TEXT NOT NULL, read INTEGER NOT NULL, push_notification_id INTEGER)");
                    // One row per id holding two counters; both are NOT NULL, so each insert must
                    // set them.
                    database.execSQL("CREATE TABLE IF NOT EXISTS notification_unread_count (id TEXT PRIMARY KEY NOT NULL, general INTEGER NOT NULL, news_and_info INTEGER NOT NULL)");
                    // Plain INSERTs: if app_tutorial is missing or rejects one of ids 15 to 17,
                    // the exception skips the remaining inserts and the finished log and is
                    // handled by the catch below.
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (15, 'dashboard_notification_icon')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (16, 'notification_tab')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (17, 'notification_general_tab')");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 10 to version 11 is finished");
                    }
                } catch (Exception e) {
                    // The exception is logged with this step's message and not rethrown, so
                    // migrate returns normally; nothing here undoes statements that ran before the
                    // failure.
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 10 to version 11 failed", e);
                    }
                }
                break;
            }
            case 8: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 11 to version 12 is starting");
                    }
                    // No IF EXISTS: when business_partner is absent the DROP throws, which here
                    // only produces the failure log; body 22 is the one that creates this table.
                    database.execSQL("DROP TABLE business_partner");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 11 to version 12 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 11 to version 12 failed", e);
                    }
                }
                break;
            }
            case 9: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 12 to version 13 is starting");
                    }
                    // Clearing the table first makes the result exactly ids 1, 2, 3 and 18
                    // whatever earlier bodies inserted, so re-adding id 3, which body 16 also
                    // inserts, cannot collide with a leftover row.
                    database.execSQL("DELETE FROM app_tutorial");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (1, 'app_walkthrough')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (2, 'add_product')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (3, 'order_job')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (18, 'seller_rating')");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 12 to version 13 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 12 to version 13 failed", e);
                    }
                }
                break;
            }
            case 10: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 13 to version 14 is starting");
                    }
                    // Existing category rows get NULL in the new id column; if this ALTER fails,
                    // the catch is reached before either DROP, so both tutorial tables remain.
                    database.execSQL("ALTER TABLE category ADD COLUMN id TEXT DEFAULT NULL");
                    // Also without IF EXISTS: a missing user_selected_tutorial throws here, and
                    // app_tutorial on the next line is then not dropped.
                    database.execSQL("DROP TABLE user_selected_tutorial");
                    database.execSQL("DROP TABLE app_tutorial");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 13 to version 14 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 13 to version 14 failed", e);
                    }
                }
                break;
            }
            case 11: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 15 to version 16 is starting");
                    }
                    // IF EXISTS keeps this harmless when notification is already gone; bodies 11
                    // and 12 run this same statement, so whichever runs second drops nothing.
                    database.execSQL("DROP TABLE IF EXISTS notification");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 15 to version 16 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 15 to version 16 failed", e);
                    }
                }
                break;
            }
            case 12: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 16 to version 17 is starting");
                    }
                    database.execSQL("DROP TABLE IF EXISTS notification");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 16 to version 17 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 16 to version 17 failed", e);
                    }
                }
                break;
            }
            case 13: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 17 to version 18 is starting");
                    }
                    // Recreates notification with a nullable packageId column between read and
                    // push_notification_id; IF NOT EXISTS means a table left by an earlier body
                    // keeps its old columns instead of getting these.
                    database.execSQL("CREATE TABLE IF NOT EXISTS notification (id TEXT PRIMARY KEY NOT NULL, username TEXT NOT NULL, store_code TEXT NOT NULL, event_code TEXT NOT NULL, type TEXT NOT NULL, sent_date INTEGER NOT NULL, icon_link TEXT NOT NULL, image_link TEXT, title_en TEXT NOT NULL, title_in TEXT NOT NULL, message_en TEXT NOT NULL, message_in TEXT NOT NULL, app_link TEXT NOT NULL, read INTEGER NOT NULL, packageId TEXT, push_notification_id INTEGER)");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 17 to version 18 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 17 to version 18 failed", e);
                    }
                }
                break;
            }
            case 14: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 18 to version 19 is starting");
                    }
                    // Existing notification rows get NULL in fileDownloadUrl; if the table is
                    // missing the ALTER throws and only the failure log results.
                    database.execSQL("ALTER TABLE notification ADD COLUMN fileDownloadUrl TEXT DEFAULT NULL");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 18 to version 19 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 18 to version 19 failed", e);
                    }
                }
                break;
            }
            case 15: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 19 to version 20 is starting");
                    }
                    // keyword is the primary key, so a second insert of the same keyword is
                    // rejected by the table.
                    database.execSQL("CREATE TABLE IF NOT EXISTS restricted_keyword (keyword TEXT PRIMARY KEY NOT NULL)");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 19 to version 20 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 19 to version 20 failed", e);
                    }
                }
                break;
            }
            case 16: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 1 to version 2 is starting");
                    }
                    // Single insert of id 3; body 9 later deletes all rows and inserts id 3 again.
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (3, 'order_job')");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 1 to version 2 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 1 to version 2 failed", e);
                    }
                }
                break;
            }
            case 17: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 2 to version 3 is starting");
                    }
                    // The id column here has no NOT NULL; body 20 drops this table and recreates
                    // it with NOT NULL on id as the only change.
                    database.execSQL("CREATE TABLE IF NOT EXISTS search_history (" +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "type TEXT NOT NULL, " +
                            "keyword TEXT NOT NULL, " +
                            "timestamp INTEGER NOT NULL);");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 2 to version 3 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 2 to version 3 failed", e);
                    }
                }
                break;
            }
            case 18: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 3 to version 4 is starting");
                    }
                    // Each row stores one content item for one language with an expiration_time;
                    // id is assigned by AUTOINCREMENT when an insert leaves it out.
                    database.execSQL("CREATE TABLE IF NOT EXISTS cms_content (" +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "content_id TEXT NOT NULL, " +
                            "content TEXT NOT NULL, " +
                            "language TEXT NOT NULL, " +
                            "expiration_time INTEGER NOT NULL);");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 3 to version 4 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 3 to version 4 failed", e);
                    }
                }
                break;
            }
            case 19: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 4 to version 5 is starting");
                    }
                    // code is the key here; body 10 later adds a nullable id column to this table
                    // without touching existing codes.
                    database.execSQL("CREATE TABLE IF NOT EXISTS category (" +
                            "code TEXT PRIMARY KEY NOT NULL, " +
                            "name TEXT NOT NULL, " +
                            "path TEXT NOT NULL, " +
                            "parent TEXT NOT NULL);");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 4 to version 5 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 4 to version 5 failed", e);
                    }
                }
                break;
            }
            case 20: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 5 to version 6 is starting");
                    }
                    // Dropping before recreating discards every stored search_history row; with no
                    // IF EXISTS a missing table throws here, so the CREATE below never runs and
                    // the catch logs the failure.
                    database.execSQL("DROP TABLE search_history");
                    database.execSQL("CREATE TABLE IF NOT EXISTS search_history (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, keyword TEXT NOT NULL, timestamp INTEGER NOT NULL)");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 5 to version 6 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 5 to version 6 failed", e);
                    }
                }
                break;
            }
            case 21: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 6 to version 7 is starting");
                    }
                    // key is backquoted because KEY is an SQLite keyword; invalid_date may be NULL
                    // while value may not.
                    database.execSQL("CREATE TABLE IF NOT EXISTS app_cache (`key` TEXT PRIMARY KEY NOT NULL, invalid_date INTEGER, value TEXT NOT NULL)");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 6 to version 7 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 6 to version 7 failed", e);
                    }
                }
                break;
            }
            case 22: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 7 to version 8 is starting");
                    }
                    // code is the only key and cnc_activated the only other NOT NULL column; body
                    // 8 later drops this table.
                    database.execSQL("CREATE TABLE IF NOT EXISTS business_partner (code TEXT NOT NULL PRIMARY KEY, name TEXT, logo TEXT, pk_mapper TEXT, purchase_term TEXT," +
                            "inventory_fulfillment TEXT, active INTEGER, cnc_activated INTEGER NOT NULL, merchant_delivery_type TEXT)");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 7 to version 8 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 7 to version 8 failed", e);
                    }
                }
                break;
            }
            case 23: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 8 to version 9 is starting");
                    }
                    // Nine inserts covering ids 4 to 12, with 12 inserted third; a failure at any
                    // of them skips every later insert in this list.
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (4, 'nav_drawer_share')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (5, 'nav_drawer_icon_share')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (12, 'discount_list_share')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (6, 'product_list_share')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (7, 'product_detail_share')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (8, 'store_share')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (9, 'voucher_list_share')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (10, 'voucher_detail_share')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (11, 'discount_detail_share')");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 8 to version 9 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 8 to version 9 failed", e);
                    }
                }
                break;
            }
            case 24: {
                LogTree logTree;
                try {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 9 to version 10 is starting");
                    }
                    // Adds ids 13 and 14; a rejected 13 leaves 14 unadded.
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (13, 'nav_drawer_settlement')");
                    database.execSQL("INSERT INTO app_tutorial (id, name) VALUES (14, 'nav_drawer_icon_settlement')");
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.info("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 9 to version 10 is finished");
                    }
                } catch (Exception e) {
                    logTree = Logger2.logSink;
                    if (logTree != null) {
                        logTree.error("com.midarix.blibli.mta.root.core.database.AppDatabase", "Migration from version 9 to version 10 failed", e);
                    }
                }
                break;
            }
            case 25: {
                // Runs without a catch: notification must exist and lack a packageId column, or
                // SQLite raises and the exception leaves migrate; existing rows receive the
                // declared default, which SQLite requires for an added NOT NULL column.
                database.execSQL("ALTER TABLE `notification` ADD COLUMN `packageId` TEXT NOT NULL DEFAULT ''");
                // A new table beside category, keyed by id with every column NOT NULL; a failure
                // in the ALTER above skips this statement.
                database.execSQL("CREATE TABLE IF NOT EXISTS `category_v2` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `nameEnglish` TEXT NOT NULL, "
                    + "`parentCategoryId` TEXT NOT NULL, `childCount` INTEGER NOT NULL, `categoryCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
                break;
            }
            case 26: {
                // One draft per id; both dates are stored as INTEGER, and since every column is
                // NOT NULL each insert must supply all of them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `product_draft` (`id` TEXT NOT NULL, `store_code` TEXT NOT NULL, `product_name` TEXT "
                    + "NOT NULL, `product_code` TEXT NOT NULL, `product_draft_file_name` TEXT NOT NULL, `created_date` INTEGER NOT NULL,"
                    + " `modified_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                break;
            }
            case 27: {
                // The composite key on store_code and customer_id allows one row per customer
                // within each store; mark_as_unread, gender, text and shouldHighlightText are the
                // only nullable columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `seller_chat_list` (`customer_id` TEXT NOT NULL, `customer_name` TEXT NOT NULL, "
                    + "`store_code` TEXT NOT NULL, `icon_image_src` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `is_read_by_customer` "
                    + "INTEGER NOT NULL, `should_show_read_mark` INTEGER NOT NULL, `message_content` TEXT NOT NULL, `date` INTEGER NOT "
                    + "NULL, `message_date_text` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `unread_count_content` TEXT NOT NULL, "
                    + "`mark_as_unread` INTEGER, `gender` TEXT, `text` TEXT, `shouldHighlightText` INTEGER, PRIMARY KEY(`store_code`, "
                    + "`customer_id`))");
                break;
            }
            // Receives every key with no case above, for example 28 or -1.
            default:
                // Adds a nullable messageId to notification without a catch, so a missing table or
                // an existing messageId column ends migrate with an exception.
                database.execSQL("ALTER TABLE `notification` ADD COLUMN `messageId` TEXT DEFAULT NULL");
                break;
        }
    }

}
