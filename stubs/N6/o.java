// Room's cursor helper (androidx.room.util.CursorUtil.getColumnIndexOrThrow) under the scrambled name that compiled-form
// DAO code calls it by (N6.o.A: cursor, column name); it hands on to the real member.
package N6;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class o {
    private o() {
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor has no such column. */
    public static int A(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
