package app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.NotificationQueries;
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity;
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationUnreadCountEntity;

import io.reactivex.Completable;
import io.reactivex.Single;


/**
 * The notification and draft queries over the database (the prebuilt write adapters and statements that only
 * the stays-out Room tasks read are in NotificationDaoUnbuilt).
 */
public final class NotificationDao implements NotificationQueries {
    public final AppDatabase_Impl database;

    public NotificationDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
    }

    /** The notification with that id; the Single fails with EmptyResultSetException when none is stored. */
    @Override
    public Single<NotificationEntity> getNotificationById(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notification WHERE id = ?", 1);
        query.bindString(1, id);
        return Single.fromCallable(new NotificationQueryTask(this, query, 5));
    }

    @Override
    public void deleteById(String id) {
        runUpdate("DELETE FROM notification WHERE id = ?", id);
    }

    @Override
    public Completable readNotification(String id) {
        return Completable.fromAction(() -> runUpdate("UPDATE notification SET read = 1 WHERE id = ?", id));
    }

    /**
     * The unread counts stored for one user (notification_unread_count, keyed by user id), as a
     * LiveData that Room's invalidation tracker re-reads whenever the table changes; null while
     * none is stored.
     */
    @Override
    public LiveData<NotificationUnreadCountEntity> observeUnreadCount(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notification_unread_count WHERE id = ?", 1);
        query.bindString(1, id);
        return database.getInvalidationTracker().createLiveData(
                new String[]{"notification_unread_count"}, false, () -> readUnreadCount(query));
    }

    private NotificationUnreadCountEntity readUnreadCount(RoomSQLiteQuery query) {
        Cursor cursor = database.query(query);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new NotificationUnreadCountEntity(
                    cursor.getString(cursor.getColumnIndexOrThrow("id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("general")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("news_and_info")));
        } finally {
            cursor.close();
        }
    }

    /** Stores one user's unread counts, replacing the row of that user. */
    @Override
    public void saveUnreadCount(NotificationUnreadCountEntity entity) {
        database.assertNotMainThread();
        SupportSQLiteStatement statement = database.compileStatement(
                "INSERT OR REPLACE INTO notification_unread_count (id, general, news_and_info) VALUES (?, ?, ?)");
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getGeneral());
        statement.bindLong(3, entity.getNewsAndInfo());
        database.beginTransaction();
        try {
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Runs one keyed write in its own transaction, off the main thread, as the generated writes do. */
    /** The tray ids (push_notification_id) of the notifications sent before that time; rows without one are left out. */
    @Override
    public java.util.List<Long> getPushIdsSentBefore(long timestamp) {
        database.assertNotMainThread();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT push_notification_id FROM notification WHERE sent_date < ? AND push_notification_id IS NOT NULL", 1);
        query.bindLong(1, timestamp);
        Cursor cursor = database.query(query);
        try {
            java.util.List<Long> ids = new java.util.ArrayList<>();
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
            return ids;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Deletes the notifications sent before that time. */
    @Override
    public void deleteOlderThan(long timestamp) {
        database.assertNotMainThread();
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM notification WHERE sent_date < ?");
        statement.bindLong(1, timestamp);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private void runUpdate(String sql, String id) {
        database.assertNotMainThread();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        statement.bindString(1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
