/*
 * Runs one of two reads for AppRepository over its database. Kind 0 returns one integer from the
 * first row, and any other kind maps every row to a list of ProductDraftEntity.
 */
package app.room.dao;

import android.database.Cursor;

import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;
import com.midarix.blibli.mta.base.root.core.model.entity.ProductDraftEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ProductDraftQueryTask implements Callable {
    // Selects which of the product draft queries this task runs.
    public final int kind;
    public final AppRepository dao;
    public final RoomSQLiteQuery query;

    public ProductDraftQueryTask(AppRepository appRepository, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = appRepository;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false);
                try {
                    // An empty result gives Integer 0 rather than null or an exception, so callers
                    // always get a number; a first row holding 5 gives 5.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                }
            }
            // Unlike kind 0, this branch releases its query at the end of call(), and finalize()
            // then leaves it alone, so each query is released once whichever kind holds it.
            default: {
                AppDatabase_Impl database = (AppDatabase_Impl) this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Columns are looked up by name, so a missing one throws before any row is
                    // read, and the cursor still closes in finally.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int storeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "store_code");
                    int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_name");
                    int productCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_code");
                    int draftFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_draft_file_name");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
                    int modifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified_date");
                    ArrayList drafts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String storeCode = cursor.getString(storeCodeIndex);
                        String productName = cursor.getString(productNameIndex);
                        String productCode = cursor.getString(productCodeIndex);
                        String draftFileName = cursor.getString(draftFileNameIndex);
                        long createdDate = cursor.getLong(createdDateIndex);
                        long modifiedDate = cursor.getLong(modifiedDateIndex);
                        // created_date and modified_date are read as longs and passed, with the
                        // five strings, in the constructor's order.
                        drafts.add(new ProductDraftEntity(id, storeCode, productName, productCode, draftFileName, createdDate, modifiedDate));
                    }
                    return drafts;
                } finally {
                    cursor.close();
                    // On this path query.release() runs right after the cursor closes, inside call().
                    query.release();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kind 0 releases here because its call() does not; other kinds defer to Object's
        // finalize, since their query was already released in call().
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
