/*
 * Captures a list, a float, a long, an int and a boolean for CallTarget.itemList and replays them
 * with the Composer it is given.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screens.CallTarget;
import java.util.List;

public final class ItemListLambda implements Function2 {
    public final int changed;
    public final float count;
    public final int duration;
    public final boolean enabled;
    public final List items;
    public final long scale;

    public ItemListLambda(List list, float f, long j, int i, boolean z, int i2) {
        this.items = list;
        this.count = f;
        this.scale = j;
        this.duration = i;
        this.enabled = z;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument must be a non-null Integer for the unboxing above; only changed,
        // with its low bit set, reaches X.
        CallTarget.itemList(this.items, this.count, this.scale, this.duration, this.enabled,
                (Composer) obj, x0.d_2.X(this.changed | 1));
        return Unit.INSTANCE;
    }
}
