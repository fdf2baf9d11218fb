/*
 * Decides from a brush snapshot whether the last listed item lies within limit positions of count,
 * and returns true only while enabled is set.
 */
package app.order.ui;

import brush.Brush;
import brush.BrushItem;
import brush.BrushSnapshot;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ExpirationCheck implements Function0 {
    public final Brush block;

    public ExpirationCheck(Brush brush, int i, boolean z3) {
        this.block = brush;
        this.limit = i;
        this.enabled = z3;
    }

    public final boolean enabled;
    public final int limit;

    @Override
    public final Object invoke() {
        BrushSnapshot state = this.block.snapshot();
        int count = state.count;
        BrushItem last = (BrushItem) CollectionsKt.lastOrNull((List) state.items);
        int i = last != null ? last.index : 0;
        // Example: count 20, limit 5 and last index 15 give 16 > 15, so the result is true; with
        // no items the index counts as 0.
        return Boolean.valueOf(i + 1 > count - this.limit && this.enabled);
    }
}
