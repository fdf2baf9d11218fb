/*
 * Room database base class: it exposes schema migration steps as shared constants and declares one
 * abstract getter per data-access object, whose bodies Room generates.
 */
package com.midarix.blibli.mta.base.root.core.database;

import app.database.migration.VersionedMigration;

import androidx.room.RoomDatabase;

import app.room.dao.AppRepository;
import app.room.dao.DraftDao;
import app.room.dao.NotificationDao;
import app.room.dao.MapPreference;
import app.room.dao.LogSink;
import app.room.dao.AppSettingsDao;
import app.room.dao.HttpClient;
import app.room.dao.ObjectTriple;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Each constant moves the schema from its first version number to its second; the third
     * argument goes to VersionedMigration unchanged, and its meaning is defined there.
     */
    public static final VersionedMigration MIGRATION_1_2 = new VersionedMigration(1, 2, 16);
    public static final VersionedMigration MIGRATION_2_3 = new VersionedMigration(2, 3, 17);
    public static final VersionedMigration MIGRATION_3_4 = new VersionedMigration(3, 4, 18);
    public static final VersionedMigration MIGRATION_4_5 = new VersionedMigration(4, 5, 19);
    public static final VersionedMigration MIGRATION_5_6 = new VersionedMigration(5, 6, 20);
    public static final VersionedMigration MIGRATION_6_7 = new VersionedMigration(6, 7, 21);
    public static final VersionedMigration MIGRATION_7_8 = new VersionedMigration(7, 8, 22);
    public static final VersionedMigration MIGRATION_8_9 = new VersionedMigration(8, 9, 23);
    public static final VersionedMigration MIGRATION_9_10 = new VersionedMigration(9, 10, 24);
    /**
     * The third argument is not derived from the version pair: the steps above use 16 to 24 and
     * these use 7 to 15, so keep each value as it is when editing or adding a step.
     */
    public static final VersionedMigration MIGRATION_10_11 = new VersionedMigration(10, 11, 7);
    public static final VersionedMigration MIGRATION_11_12 = new VersionedMigration(11, 12, 8);
    public static final VersionedMigration MIGRATION_12_13 = new VersionedMigration(12, 13, 9);
    public static final VersionedMigration MIGRATION_13_14 = new VersionedMigration(13, 14, 10);
    public static final VersionedMigration MIGRATION_15_16 = new VersionedMigration(15, 16, 11);
    public static final VersionedMigration MIGRATION_16_17 = new VersionedMigration(16, 17, 12);
    public static final VersionedMigration MIGRATION_17_18 = new VersionedMigration(17, 18, 13);
    public static final VersionedMigration MIGRATION_18_19 = new VersionedMigration(18, 19, 14);
    public static final VersionedMigration MIGRATION_19_20 = new VersionedMigration(19, 20, 15);

    /**
     * Callers obtain each DAO through these getters rather than constructing it; the return type,
     * not the getter's name, decides which DAO is handed back.
     */
    public abstract ObjectTriple getTutorialDao();

    public abstract LogSink getNotificationDao();

    public abstract MapPreference getSearchHistoryDao();

    public abstract NotificationDao getSellerDao();

    public abstract AppRepository getCacheDao();

    public abstract AppSettingsDao getSettingsDao();

    public abstract DraftDao getDraftDao();

    public abstract HttpClient getSyncDao();
}
