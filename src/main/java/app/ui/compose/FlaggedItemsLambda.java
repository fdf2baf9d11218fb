/*
 * Calls DropdownInputKt.DropdownRtlItems again with the list, offset and index range captured in
 * the constructor. It passes the given Composer and the stored flags with bit 0 set through
 * ComposeUtils.updateChangedFlags.
 */
package app.ui.compose;

import kotlin.Unit;
import functions.SuspendFunction2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class FlaggedItemsLambda implements SuspendFunction2 {
    public final List items;
    public final long offset;
    public final int startIndex;
    public final int endIndex;
    /**
     * The changed flags are built from this field alone. The second invoke argument is unboxed but
     * its value is not used.
     */
    public final int flags;

    public FlaggedItemsLambda(List list, long j, int i, int i2, int i3) {
        this.items = list;
        this.offset = j;
        this.startIndex = i;
        this.endIndex = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        DropdownInputKt.DropdownRtlItems(this.items, this.offset, this.startIndex, this.endIndex, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
