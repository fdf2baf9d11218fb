/*
 * Builds all notification and draft write helpers for one database as soon as the constructor
 * runs: two entity insert adapters, one update adapter and eleven SQL statements. Every helper is
 * bound to the same AppDatabase_Impl and exposed as a public final field. None of them is created
 * lazily or rebuilt later.
 */
package app.room.dao;

import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;

import database.EntityAdapter;
import database.SqlStatement;

/**
 * NotificationDao's prebuilt write adapters and statements, moved unchanged: only the Room tasks that stay out
 * (NotificationSaveTask, IdDeleteTask, StringDeleteTask) read them, and their classes are declared nowhere (stays out).
 */
public final class NotificationDaoUnbuilt {
    /**
     * Each field is assigned exactly once, in the constructor, so every holder of this object sees
     * the same helper instances for its whole life.
     */
    public final EntityAdapter insertAdapter;
    public final EntityAdapter insertProductAdapter;
    public final NotificationUpdateAdapter updateAdapter;
    public final SqlStatement clearNotificationsStatement;
    public final SqlStatement deleteNotificationStatement;
    public final SqlStatement markReadStatement;
    public final SqlStatement markAllReadStatement;
    public final SqlStatement deleteByUserStatement;
    public final SqlStatement deleteOldStatement;
    public final SqlStatement clearDraftsStatement;
    public final SqlStatement deleteDraftStatement;
    public final SqlStatement updateDraftStatement;
    public final SqlStatement renameDraftStatement;
    public final SqlStatement touchDraftStatement;

    public NotificationDaoUnbuilt(AppDatabase_Impl appDatabase_Impl) {
        // Each adapter and statement receives the kind number passed beside the database, and no
        // two fields here are given the same number.
        this.insertAdapter = new EntityAdapter(appDatabase_Impl, 8);
        this.insertProductAdapter = new EntityAdapter(appDatabase_Impl, 9);
        this.updateAdapter = new NotificationUpdateAdapter(appDatabase_Impl);
        // The notification statements take 18 to 23 and the draft statements 13 to 17. Each
        // field's number, not its place in the order of creation, sets which statement it holds.
        this.clearNotificationsStatement = new SqlStatement(appDatabase_Impl, 18);
        this.deleteNotificationStatement = new SqlStatement(appDatabase_Impl, 19);
        this.markReadStatement = new SqlStatement(appDatabase_Impl, 20);
        this.markAllReadStatement = new SqlStatement(appDatabase_Impl, 21);
        this.deleteByUserStatement = new SqlStatement(appDatabase_Impl, 22);
        this.deleteOldStatement = new SqlStatement(appDatabase_Impl, 23);
        this.clearDraftsStatement = new SqlStatement(appDatabase_Impl, 13);
        this.deleteDraftStatement = new SqlStatement(appDatabase_Impl, 14);
        this.updateDraftStatement = new SqlStatement(appDatabase_Impl, 15);
        this.renameDraftStatement = new SqlStatement(appDatabase_Impl, 16);
        this.touchDraftStatement = new SqlStatement(appDatabase_Impl, 17);
    }
}
