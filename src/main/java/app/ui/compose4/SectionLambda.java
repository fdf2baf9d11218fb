/*
 * Captures fourteen values for ClipboardUtils.section and replays them with the Composer it is
 * called with. Of the three int fields, changed gets its low bit set before x0.d_2.X, changed1
 * goes to X unchanged, and changed2 is passed raw.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import clipboard.ClipboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class SectionLambda implements Function2 {
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final long duration;
    public final boolean enabled;
    public final SectionInput input;
    public final List items;
    public final K0.o modifier;
    public final Function0 onClick;
    public final Function1 onDismiss;
    public final Function0 onLongClick;
    public final int position;
    public final m0.e0_2 shapes;
    public final y1.H_2 typography;

    /**
     * Fields follow parameter order; the long j is stored as duration, function1 as onDismiss, and
     * the three trailing ints become changed, changed1 and changed2.
     */
    public SectionLambda(K0.o modifier2, SectionInput sectionInput, int i, y1.H_2 typography, m0.e0_2 shapes, long j,
                         List list, Function0 onClick, boolean z, Function1 function1, Function0 onLongClick, int i2, int i3,
                         int i4) {
        this.modifier = modifier2;
        this.input = sectionInput;
        this.position = i;
        this.typography = typography;
        this.shapes = shapes;
        this.duration = j;
        this.items = list;
        this.onClick = onClick;
        this.enabled = z;
        this.onDismiss = function1;
        this.onLongClick = onLongClick;
        this.changed = i2;
        this.changed1 = i3;
        this.changed2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The getClass above throws on a null second argument, and the first argument must be a
        // Composer.
        ClipboardUtils.section(this.modifier, this.input, this.position, this.typography, this.shapes,
                this.duration, this.items, this.onClick, this.enabled, this.onDismiss,
                this.onLongClick, (Composer) obj, x0.d_2.X(this.changed | 1),
                x0.d_2.X(this.changed1), this.changed2);
        return Unit.INSTANCE;
    }
}
