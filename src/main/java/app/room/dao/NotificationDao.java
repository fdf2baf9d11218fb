package app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

    /** Mark all read: the store's notifications other than the manual ones (bound: the store code). */
    public final SharedSQLiteStatement storeCodeStatement;
    /** Mark all read: the user's manual notifications (bound: the username). */
    public final SharedSQLiteStatement usernameStatement;
    /** Mark all read: the stored unread counts back to zero. */
    public final SharedSQLiteStatement clearStatement;

    public NotificationDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.storeCodeStatement = new Statement(appDatabase_Impl, "UPDATE notification SET read = 1 WHERE store_code = ? AND type != 'MANUAL'");
        this.usernameStatement = new Statement(appDatabase_Impl, "UPDATE notification SET read = 1 WHERE username = ? AND type = 'MANUAL'");
        this.clearStatement = new Statement(appDatabase_Impl, "UPDATE notification_unread_count SET general = 0, news_and_info = 0");
    }

    /** A reusable statement of fixed SQL (Room's shared statement). */
    private static final class Statement extends SharedSQLiteStatement {
        private final String sql;

        Statement(AppDatabase_Impl database, String sql) {
            super(database);
            this.sql = sql;
        }

        @Override
        protected String createQuery() {
            return sql;
        }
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

    /** Every stored notification, newest first (rows read by NotificationQueryTask kind 0), re-read whenever the table changes. */
    @Override
    public LiveData<java.util.List<NotificationEntity>> observeStoredNotifications() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notification ORDER BY sent_date DESC", 0);
        return database.getInvalidationTracker().createLiveData(
                new String[]{"notification"}, false, new NotificationQueryTask(this, query, 0));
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

    /** Deletes every stored notification and every stored unread count. */
    @Override
    public void deleteAll() {
        database.assertNotMainThread();
        SupportSQLiteStatement notifications = database.compileStatement("DELETE FROM notification");
        SupportSQLiteStatement unreadCounts = database.compileStatement("DELETE FROM notification_unread_count");
        database.beginTransaction();
        try {
            notifications.executeUpdateDelete();
            unreadCounts.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deletes the stored notifications of that type. */
    @Override
    public void deleteByType(String type) {
        runUpdate("DELETE FROM notification WHERE type = ?", type);
    }

    /** Writes every column of the stored notification with the entity's id (the given UPDATE OR REPLACE). */
    @Override
    public void updateNotification(NotificationEntity entity) {
        writeNotification("UPDATE OR REPLACE `notification` SET `id` = ?,`username` = ?,`store_code` = ?,`event_code` = ?,`type` = ?,`sent_date` = ?,`icon_link` = ?,`image_link` = ?,`title_en` = ?,`title_in` = ?,`message_en` = ?,`message_in` = ?,`app_link` = ?,`read` = ?,`packageId` = ?,`push_notification_id` = ?,`fileDownloadUrl` = ?,`messageId` = ? WHERE `id` = ?", entity, true);
    }

    /** Stores a new notification (one already stored under its id is replaced). */
    @Override
    public void insertNotification(NotificationEntity entity) {
        writeNotification("INSERT OR REPLACE INTO `notification` (`id`,`username`,`store_code`,`event_code`,`type`,`sent_date`,`icon_link`,`image_link`,`title_en`,`title_in`,`message_en`,`message_in`,`app_link`,`read`,`packageId`,`push_notification_id`,`fileDownloadUrl`,`messageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", entity, false);
    }

    /** Binds the entity's 18 columns in entity order (and, for an update, its id again for the WHERE) and runs it. */
    private void writeNotification(String sql, NotificationEntity entity, boolean whereId) {
        database.assertNotMainThread();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getUsername());
        statement.bindString(3, entity.getStoreCode());
        statement.bindString(4, entity.getEventCode());
        statement.bindString(5, entity.getType());
        statement.bindLong(6, entity.getSentDate());
        statement.bindString(7, entity.getIconLink());
        bindNullable(statement, 8, entity.getImageLink());
        statement.bindString(9, entity.getTitleEn());
        statement.bindString(10, entity.getTitleIn());
        statement.bindString(11, entity.getMessageEn());
        statement.bindString(12, entity.getMessageIn());
        statement.bindString(13, entity.getAppLink());
        statement.bindLong(14, entity.getRead() ? 1 : 0);
        bindNullable(statement, 15, entity.getPackageId());
        if (entity.getPushNotificationId() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, entity.getPushNotificationId());
        }
        bindNullable(statement, 17, entity.getFileDownloadUrl());
        bindNullable(statement, 18, entity.getMessageId());
        if (whereId) {
            statement.bindString(19, entity.getId());
        }
        database.beginTransaction();
        try {
            if (whereId) {
                statement.executeUpdateDelete();
            } else {
                statement.executeInsert();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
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
