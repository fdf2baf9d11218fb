/*
 * Runs one of three Room reads against the database held by dao, chosen by kind. Kind 0 maps every
 * row to a list of CylaRiaListEntity, kind 1 maps only the first row or yields null, and any other
 * kind reads the first column of the first row as a boolean. Each branch opens its cursor with
 * DBUtil and closes it in finally. Kind 0 leaves the query unreleased so repeated calls reuse it
 * and frees it in finalize, while the other kinds release it right after their single read.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.midarix.blibli.mta.base.root.core.model.entity.CylaRiaListEntity;
import com.midarix.blibli.mta.lib.model.response.cylaria.Label;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CylaRiaQueryCallable implements Callable {

    /**
     * Selects the branch in both call and finalize: 0 is the list read, 1 the single-row read, any
     * other value the boolean read.
     */
    public final int kind;

    /**
     * Only its database field is used; every branch queries through it.
     */
    public final HttpClient dao;

    /**
     * Owned by this callable and released exactly once, in call for kinds other than 0 and in
     * finalize for kind 0.
     */
    public final RoomSQLiteQuery query;

    public CylaRiaQueryCallable(final HttpClient dao, final RoomSQLiteQuery query, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns an ArrayList, a single entity or null, or a Boolean depending on kind, so callers
     * must cast to match the kind they built.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The false argument tells DBUtil not to copy the cursor, so rows are read from
                // the live cursor.
                final Cursor cursor = DBUtil.query(dao.database, query, false);
                try {
                    // Indexes are looked up by name once, before the loop; a missing column throws
                    // IllegalArgumentException here rather than partway through the rows.
                    final int customerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
                    final int customerName = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
                    final int storeCode = CursorUtil.getColumnIndexOrThrow(cursor, "store_code");
                    final int iconImageSrc = CursorUtil.getColumnIndexOrThrow(cursor, "icon_image_src");
                    final int is_read = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
                    final int is_read_by_customer = CursorUtil.getColumnIndexOrThrow(cursor, "is_read_by_customer");
                    final int should_show_read_mark = CursorUtil.getColumnIndexOrThrow(cursor, "should_show_read_mark");
                    final int message_content = CursorUtil.getColumnIndexOrThrow(cursor, "message_content");
                    final int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int message_date_text = CursorUtil.getColumnIndexOrThrow(cursor, "message_date_text");
                    final int unread_count = CursorUtil.getColumnIndexOrThrow(cursor, "unread_count");
                    final int unread_count_content = CursorUtil.getColumnIndexOrThrow(cursor, "unread_count_content");
                    final int mark_as_unread = CursorUtil.getColumnIndexOrThrow(cursor, "mark_as_unread");
                    final int gender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    final int text = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    final int shouldHighlightText = CursorUtil.getColumnIndexOrThrow(cursor, "shouldHighlightText");
                    // Sized to the row count up front; an empty result yields an empty list, not
                    // null.
                    final ArrayList list = new ArrayList<CylaRiaListEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String customerIdValue = cursor.getString(customerId);
                        final String customerNameValue = cursor.getString(customerName);
                        final String storeCodeValue = cursor.getString(storeCode);
                        final int iconImageSrcValue = cursor.getInt(iconImageSrc);
                        // Booleans are stored as integers, so any nonzero value reads as true: 2
                        // becomes true, 0 becomes false.
                        final boolean isRead = cursor.getInt(is_read) != 0;
                        final boolean isReadByCustomer = cursor.getInt(is_read_by_customer) != 0;
                        final boolean shouldShowReadMark = cursor.getInt(should_show_read_mark) != 0;
                        final String messageContent = cursor.getString(message_content);
                        final long dateValue = cursor.getLong(date);
                        final String messageDateText = cursor.getString(message_date_text);
                        final int unreadCount = cursor.getInt(unread_count);
                        final String unreadCountContent = cursor.getString(unread_count_content);
                        // mark_as_unread is nullable, so a NULL cell stays null instead of reading
                        // as 0; a stored 3 becomes Boolean true.
                        final Integer markAsUnreadValue = cursor.isNull(mark_as_unread) ? null : cursor.getInt(mark_as_unread);
                        Boolean markAsUnread;
                        if (markAsUnreadValue == null) {
                            markAsUnread = null;
                        } else {
                            markAsUnread = (markAsUnreadValue != 0);
                        }
                        String genderValue;
                        // gender is read only when the cell is non-NULL; otherwise it stays null.
                        if (cursor.isNull(gender)) {
                            genderValue = null;
                        } else {
                            genderValue = cursor.getString(gender);
                        }
                        Label label;
                        // A Label is built when either of its two columns is non-NULL, so a row
                        // with only one of them still gets a Label; both NULL leaves label null.
                        if (!cursor.isNull(text) || !cursor.isNull(shouldHighlightText)) {
                            label = new Label(cursor.getString(text), cursor.getInt(shouldHighlightText) != 0);
                        }
                        else {
                            label = null;
                        }
                        // Arguments follow the entity constructor, not the column order above:
                        // label comes before markAsUnread, and gender is last.
                        list.add(new CylaRiaListEntity(customerIdValue, customerNameValue, storeCodeValue, iconImageSrcValue, isRead, isReadByCustomer, shouldShowReadMark, messageContent, dateValue, messageDateText, unreadCount, unreadCountContent, label, markAsUnread, genderValue));
                    }
                    return list;
                } finally {
                    // Only the cursor is closed here; the query stays alive for the next call and
                    // is released in finalize.
                    cursor.close();
                }
            }
            // Same column mapping as kind 0, applied to at most one row.
            case 1: {
                final Cursor cursor = DBUtil.query(dao.database, query, false);
                try {
                    // Indexes are resolved again because this branch opens its own cursor.
                    final int customerId2 = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
                    final int customerName2 = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
                    final int storeCode2 = CursorUtil.getColumnIndexOrThrow(cursor, "store_code");
                    final int iconImageSrc2 = CursorUtil.getColumnIndexOrThrow(cursor, "icon_image_src");
                    final int is_read2 = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
                    final int is_read_by_customer2 = CursorUtil.getColumnIndexOrThrow(cursor, "is_read_by_customer");
                    final int should_show_read_mark2 = CursorUtil.getColumnIndexOrThrow(cursor, "should_show_read_mark");
                    final int message_content2 = CursorUtil.getColumnIndexOrThrow(cursor, "message_content");
                    final int date2 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int message_date_text2 = CursorUtil.getColumnIndexOrThrow(cursor, "message_date_text");
                    final int unread_count2 = CursorUtil.getColumnIndexOrThrow(cursor, "unread_count");
                    final int unread_count_content2 = CursorUtil.getColumnIndexOrThrow(cursor, "unread_count_content");
                    final int mark_as_unread2 = CursorUtil.getColumnIndexOrThrow(cursor, "mark_as_unread");
                    final int gender2 = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    final int text2 = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    final int shouldHighlightText2 = CursorUtil.getColumnIndexOrThrow(cursor, "shouldHighlightText");
                    // Stays null when moveToFirst finds no row, so an empty result returns null
                    // instead of throwing.
                    CylaRiaListEntity entity = null;
                    if (cursor.moveToFirst()) {
                        final String customerIdValue = cursor.getString(customerId2);
                        final String customerNameValue = cursor.getString(customerName2);
                        final String storeCodeValue = cursor.getString(storeCode2);
                        final int iconImageSrcValue = cursor.getInt(iconImageSrc2);
                        final boolean isRead = cursor.getInt(is_read2) != 0;
                        final boolean isReadByCustomer = cursor.getInt(is_read_by_customer2) != 0;
                        final boolean shouldShowReadMark = cursor.getInt(should_show_read_mark2) != 0;
                        final String messageContent = cursor.getString(message_content2);
                        final long dateValue = cursor.getLong(date2);
                        final String messageDateText = cursor.getString(message_date_text2);
                        final int unreadCount = cursor.getInt(unread_count2);
                        final String unreadCountContent = cursor.getString(unread_count_content2);
                        // The same null-preserving boolean as the list branch, written as one
                        // conditional.
                        final Boolean markAsUnread = cursor.isNull(mark_as_unread2) ? null : (cursor.getInt(mark_as_unread2) != 0);
                        String genderValue;
                        if (cursor.isNull(gender2)) {
                            genderValue = null;
                        } else {
                            genderValue = cursor.getString(gender2);
                        }
                        Label label;
                        if (!cursor.isNull(text2) || !cursor.isNull(shouldHighlightText2)) {
                            label = new Label(cursor.getString(text2), cursor.getInt(shouldHighlightText2) != 0);
                        }
                        else {
                            label = null;
                        }
                        entity = new CylaRiaListEntity(customerIdValue, customerNameValue, storeCodeValue, iconImageSrcValue, isRead, isReadByCustomer, shouldShowReadMark, messageContent, dateValue, messageDateText, unreadCount, unreadCountContent, label, markAsUnread, genderValue);
                    }
                    return entity;
                } finally {
                    cursor.close();
                    // Released after the single read, unlike kind 0, so this callable serves one
                    // call.
                    query.release();
                }
            }
            // Reads column 0 of the first row as a flag: 1 returns true, 0 returns false, and an
            // empty result also returns false.
            default: {
                final Cursor cursor = DBUtil.query(dao.database, query, false);
                try {
                    if (cursor.moveToFirst()) {
                        final boolean value = cursor.getInt(0) != 0;
                        return value;
                    }
                    return false;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    // The list query keeps its statement until this callable is collected.
    @Override
    public void finalize() throws Throwable {
        // Kind 0 releases its query here and returns without calling super.finalize; every other
        // kind only calls super.finalize, because call already released its query.
        switch (this.kind) {
            default: {
                super.finalize();
                return;
            }
            case 0: {
                query.release();
                return;
            }
        }
    }
}
