// Room's query helper (androidx.room.util.DBUtil.query) under the scrambled name that compiled-form DAO code calls it by
// (Nq.b_2.A: database, query, maybeCopy); it hands on to the real member.
package Nq;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
    private b_2() {
    }

    /** Runs the query on the database; maybeCopy copies a windowed cursor's rows first, as Room does. */
    public static Cursor A(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy);
    }
}
