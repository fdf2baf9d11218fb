/*
 * Runs one read for NotificationDao and maps the cursor into plain values, with the kind given at
 * construction choosing the read. NotificationDao builds and binds the RoomSQLiteQuery, then wraps
 * a task either in a Single (kind 5) or in a LiveData from the invalidation tracker (kind 0).
 * Depending on kind, call() yields a List of NotificationEntity, a List of Integer, one
 * NotificationEntity or one Integer. Every call opens and closes its own cursor, while the bound
 * query stays held by the task until finalize() releases it.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements the raw Callable, so call() returns Object and each caller must cast to what its kind
 * yields. Kinds 0, 1, 2 and any kind outside 0 to 6 give an ArrayList of NotificationEntity, kinds
 * 3 and 4 give an ArrayList of Integer, kind 5 gives a NotificationEntity and kind 6 gives an
 * Integer.
 */
public final class NotificationQueryTask implements Callable {
    // Selects which of the notification queries this task runs.
    public final int kind;
    /**
     * Only its database field is read, as the connection every kind queries through.
     */
    public final NotificationDao dao;
    /**
     * Arrives already bound by the caller; call() runs it as is and never rebinds it, so every run
     * sees the arguments set when the task was built. The task holds it from construction until
     * finalize().
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three values without checks; a kind outside 0 to 6 is not rejected but falls to
     * the default branch of both call() and finalize().
     */
    public NotificationQueryTask(NotificationDao notificationDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = notificationDao;
        this.query = query;
    }

    /**
     * Each run opens a fresh cursor on the same query and closes it in a finally block, even when
     * mapping throws. The method can therefore run many times, as the invalidation tracker does
     * for the kind 0 LiveData after each change to the notification table.
     */
    @Override
    public final Object call() {
        // Kinds 0, 1, 2 and default share one row mapping, and 3 and 4 share another; 5 and 6 read
        // only a first row and throw on an empty result instead of returning an empty value.
        switch (this.kind) {
            case 0: {
                // The cursor returned here is open and belongs to this branch, which is why every
                // exit goes through the finally that closes it.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    // Every column index is resolved by name once, before the loop, so the SELECT
                    // column order does not matter and each row is then read by index. A column
                    // missing from the result throws before any row is mapped, and the cursor is
                    // still closed by the finally block.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int storeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "store_code");
                    int eventCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_code");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent_date");
                    int iconLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_link");
                    int imageLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_link");
                    int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_en");
                    int titleInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_in");
                    int messageEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_en");
                    int messageInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_in");
                    int appLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_link");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
                    int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageId");
                    int pushNotificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "push_notification_id");
                    int fileDownloadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileDownloadUrl");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                    // Sized from the row count up front; an empty result gives an empty list, not
                    // null and not an exception, unlike kind 5.
                    ArrayList notifications = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row, so the first call lands on row 0 and
                    // the loop stops after the last row.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String username = cursor.getString(usernameIndex);
                        String storeCode = cursor.getString(storeCodeIndex);
                        String eventCode = cursor.getString(eventCodeIndex);
                        String type = cursor.getString(typeIndex);
                        long sentDate = cursor.getLong(sentDateIndex);
                        String iconLink = cursor.getString(iconLinkIndex);
                        // Only image_link, packageId, push_notification_id, fileDownloadUrl and
                        // messageId are checked with isNull and turned into Java null; the other
                        // columns are read without that check.
                        String imageLink = cursor.isNull(imageLinkIndex) ? null : cursor.getString(imageLinkIndex);
                        String titleEn = cursor.getString(titleEnIndex);
                        String titleIn = cursor.getString(titleInIndex);
                        String messageEn = cursor.getString(messageEnIndex);
                        String messageIn = cursor.getString(messageInIndex);
                        String appLink = cursor.getString(appLinkIndex);
                        // SQLite has no boolean type, so read is stored as an integer. Here 0 maps
                        // to false and any other value, such as 1 or 2, maps to true, which
                        // matches the 1 or 0 that writeNotification and NotificationUpdateAdapter
                        // write.
                        boolean read = cursor.getInt(readIndex) != 0;
                        String packageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                        // Read as an int and boxed, or null when the column is NULL; a stored 42
                        // becomes Integer 42.
                        Integer pushNotificationId = cursor.isNull(pushNotificationIdIndex) ? null : Integer.valueOf(cursor.getInt(pushNotificationIdIndex));
                        String fileDownloadUrl = cursor.isNull(fileDownloadUrlIndex) ? null : cursor.getString(fileDownloadUrlIndex);
                        String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
                        // Arguments follow the constructor's order of 18 fields, the same order as
                        // the columns in the notification INSERT and UPDATE statements.
                        notifications.add(new NotificationEntity(id, username, storeCode, eventCode, type, sentDate, iconLink, imageLink, titleEn, titleIn, messageEn, messageIn, appLink, read, packageId, pushNotificationId, fileDownloadUrl, messageId));
                    }
                    // Kind 0 backs observeStoredNotifications, whose query orders by sent_date
                    // DESC, so the list keeps that newest-first order.
                    return notifications;
                } finally {
                    // Closing the cursor leaves the query held; its release waits for finalize().
                    cursor.close();
                }
            }
            // Same column lookup and row mapping as kind 0; only the query the caller passed in
            // differs.
            case 1: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int storeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "store_code");
                    int eventCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_code");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent_date");
                    int iconLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_link");
                    int imageLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_link");
                    int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_en");
                    int titleInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_in");
                    int messageEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_en");
                    int messageInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_in");
                    int appLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_link");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
                    int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageId");
                    int pushNotificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "push_notification_id");
                    int fileDownloadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileDownloadUrl");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                    ArrayList notifications = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String username = cursor.getString(usernameIndex);
                        String storeCode = cursor.getString(storeCodeIndex);
                        String eventCode = cursor.getString(eventCodeIndex);
                        String type = cursor.getString(typeIndex);
                        long sentDate = cursor.getLong(sentDateIndex);
                        String iconLink = cursor.getString(iconLinkIndex);
                        String imageLink = cursor.isNull(imageLinkIndex) ? null : cursor.getString(imageLinkIndex);
                        String titleEn = cursor.getString(titleEnIndex);
                        String titleIn = cursor.getString(titleInIndex);
                        String messageEn = cursor.getString(messageEnIndex);
                        String messageIn = cursor.getString(messageInIndex);
                        String appLink = cursor.getString(appLinkIndex);
                        boolean read = cursor.getInt(readIndex) != 0;
                        String packageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                        Integer pushNotificationId = cursor.isNull(pushNotificationIdIndex) ? null : Integer.valueOf(cursor.getInt(pushNotificationIdIndex));
                        String fileDownloadUrl = cursor.isNull(fileDownloadUrlIndex) ? null : cursor.getString(fileDownloadUrlIndex);
                        String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
                        notifications.add(new NotificationEntity(id, username, storeCode, eventCode, type, sentDate, iconLink, imageLink, titleEn, titleIn, messageEn, messageIn, appLink, read, packageId, pushNotificationId, fileDownloadUrl, messageId));
                    }
                    return notifications;
                } finally {
                    cursor.close();
                }
            }
            // Identical to kinds 0 and 1. A change to the entity's columns has to be made in each
            // of these copies, in kind 5 and in the default branch alike.
            case 2: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int storeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "store_code");
                    int eventCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_code");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent_date");
                    int iconLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_link");
                    int imageLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_link");
                    int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_en");
                    int titleInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_in");
                    int messageEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_en");
                    int messageInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_in");
                    int appLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_link");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
                    int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageId");
                    int pushNotificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "push_notification_id");
                    int fileDownloadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileDownloadUrl");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                    ArrayList notifications = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String username = cursor.getString(usernameIndex);
                        String storeCode = cursor.getString(storeCodeIndex);
                        String eventCode = cursor.getString(eventCodeIndex);
                        String type = cursor.getString(typeIndex);
                        long sentDate = cursor.getLong(sentDateIndex);
                        String iconLink = cursor.getString(iconLinkIndex);
                        String imageLink = cursor.isNull(imageLinkIndex) ? null : cursor.getString(imageLinkIndex);
                        String titleEn = cursor.getString(titleEnIndex);
                        String titleIn = cursor.getString(titleInIndex);
                        String messageEn = cursor.getString(messageEnIndex);
                        String messageIn = cursor.getString(messageInIndex);
                        String appLink = cursor.getString(appLinkIndex);
                        boolean read = cursor.getInt(readIndex) != 0;
                        String packageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                        Integer pushNotificationId = cursor.isNull(pushNotificationIdIndex) ? null : Integer.valueOf(cursor.getInt(pushNotificationIdIndex));
                        String fileDownloadUrl = cursor.isNull(fileDownloadUrlIndex) ? null : cursor.getString(fileDownloadUrlIndex);
                        String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
                        notifications.add(new NotificationEntity(id, username, storeCode, eventCode, type, sentDate, iconLink, imageLink, titleEn, titleIn, messageEn, messageIn, appLink, read, packageId, pushNotificationId, fileDownloadUrl, messageId));
                    }
                    return notifications;
                } finally {
                    cursor.close();
                }
            }
            // Reads only column 0 of each row as an int, by position rather than by name, so the
            // query must put the wanted value first; an empty result gives an empty list.
            case 3: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    ArrayList ids = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(Integer.valueOf(cursor.getInt(0)));
                    }
                    return ids;
                } finally {
                    cursor.close();
                }
            }
            // Same as kind 3: column 0 of each row, boxed as Integer, in cursor order.
            case 4: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    ArrayList ids = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(Integer.valueOf(cursor.getInt(0)));
                    }
                    return ids;
                } finally {
                    cursor.close();
                }
            }
            // Kind 5 backs getNotificationById, which NotificationDao wraps in
            // Single.fromCallable, so an exception thrown here reaches subscribers as an error of
            // that Single rather than as a null item.
            case 5: {
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false);
                NotificationEntity notificationEntity;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int storeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "store_code");
                    int eventCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_code");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent_date");
                    int iconLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_link");
                    int imageLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_link");
                    int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_en");
                    int titleInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_in");
                    int messageEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_en");
                    int messageInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_in");
                    int appLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_link");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
                    int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageId");
                    int pushNotificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "push_notification_id");
                    int fileDownloadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileDownloadUrl");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                    // Starts as null so that an empty cursor leaves it unset and the check below
                    // can tell no row apart from a mapped row.
                    notificationEntity = null;
                    // Only the first row is mapped and any further rows are ignored; if several
                    // rows matched, the one the cursor returns first wins.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String username = cursor.getString(usernameIndex);
                        String storeCode = cursor.getString(storeCodeIndex);
                        String eventCode = cursor.getString(eventCodeIndex);
                        String type = cursor.getString(typeIndex);
                        long sentDate = cursor.getLong(sentDateIndex);
                        String iconLink = cursor.getString(iconLinkIndex);
                        String imageLink = cursor.isNull(imageLinkIndex) ? null : cursor.getString(imageLinkIndex);
                        String titleEn = cursor.getString(titleEnIndex);
                        String titleIn = cursor.getString(titleInIndex);
                        String messageEn = cursor.getString(messageEnIndex);
                        String messageIn = cursor.getString(messageInIndex);
                        String appLink = cursor.getString(appLinkIndex);
                        boolean read = cursor.getInt(readIndex) != 0;
                        String packageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                        Integer pushNotificationId = cursor.isNull(pushNotificationIdIndex) ? null : Integer.valueOf(cursor.getInt(pushNotificationIdIndex));
                        String fileDownloadUrl = cursor.isNull(fileDownloadUrlIndex) ? null : cursor.getString(fileDownloadUrlIndex);
                        String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
                        notificationEntity = new NotificationEntity(id, username, storeCode, eventCode, type, sentDate, iconLink, imageLink, titleEn, titleIn, messageEn, messageIn, appLink, read, packageId, pushNotificationId, fileDownloadUrl, messageId);
                    }
                    // A query with no rows throws EmptyResultSetException instead of returning
                    // null. The message includes the SQL text from query.getSql().
                    if (notificationEntity == null) {
                        throw new EmptyResultSetException("Query returned empty result set: ".concat(query.getSql()));
                    }
                } finally {
                    cursor.close();
                }
                // Reached only when a row was mapped, because the empty case has already thrown
                // inside the try, after the finally block closed the cursor.
                return notificationEntity;
            }
            case 6: {
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false);
                Integer value;
                try {
                    value = null;
                    // The value comes from column 0 of the first row. An empty cursor and a first
                    // row holding NULL both leave value null and end in the same exception, so a
                    // caller cannot tell the two apart.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value = Integer.valueOf(cursor.getInt(0));
                    }
                    if (value == null) {
                        throw new EmptyResultSetException("Query returned empty result set: ".concat(query.getSql()));
                    }
                } finally {
                    cursor.close();
                }
                // Returned boxed; a first row holding 7 yields Integer 7.
                return value;
            }
            // Any kind other than 0 to 6, negatives included, lands here and gets the same list of
            // NotificationEntity as kind 0.
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int storeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "store_code");
                    int eventCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_code");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent_date");
                    int iconLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_link");
                    int imageLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_link");
                    int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_en");
                    int titleInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_in");
                    int messageEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_en");
                    int messageInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_in");
                    int appLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_link");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
                    int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageId");
                    int pushNotificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "push_notification_id");
                    int fileDownloadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileDownloadUrl");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                    ArrayList notifications = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String username = cursor.getString(usernameIndex);
                        String storeCode = cursor.getString(storeCodeIndex);
                        String eventCode = cursor.getString(eventCodeIndex);
                        String type = cursor.getString(typeIndex);
                        long sentDate = cursor.getLong(sentDateIndex);
                        String iconLink = cursor.getString(iconLinkIndex);
                        String imageLink = cursor.isNull(imageLinkIndex) ? null : cursor.getString(imageLinkIndex);
                        String titleEn = cursor.getString(titleEnIndex);
                        String titleIn = cursor.getString(titleInIndex);
                        String messageEn = cursor.getString(messageEnIndex);
                        String messageIn = cursor.getString(messageInIndex);
                        String appLink = cursor.getString(appLinkIndex);
                        boolean read = cursor.getInt(readIndex) != 0;
                        String packageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                        Integer pushNotificationId = cursor.isNull(pushNotificationIdIndex) ? null : Integer.valueOf(cursor.getInt(pushNotificationIdIndex));
                        String fileDownloadUrl = cursor.isNull(fileDownloadUrlIndex) ? null : cursor.getString(fileDownloadUrlIndex);
                        String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
                        notifications.add(new NotificationEntity(id, username, storeCode, eventCode, type, sentDate, iconLink, imageLink, titleEn, titleIn, messageEn, messageIn, appLink, read, packageId, pushNotificationId, fileDownloadUrl, messageId));
                    }
                    return notifications;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Releasing the query here rather than in call() keeps it usable across repeated calls. The
     * query is given back only when the garbage collector finalizes the task, and Java fixes no
     * time for that.
     */
    @Override
    public final void finalize() {
        // Each branch performs the same release, so the query is released once per finalized task
        // whatever its kind.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            case 6:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
