/*
 * Replays one of two composable calls with the same captured modifier, dialog input, list and
 * callbacks: c_2.g for mode 0 and c_2.h for any other mode. The flag word is rebuilt with its
 * lowest bit set before each call.
 */
package app.ui.compose4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListLambda implements Function2 {
    public final int mode;
    public final K0.o modifier;
    public final DialogInput item;
    public final List items;
    public final Function0 onSelect;
    public final Function3 onDismiss;
    public final int flags;

    /**
     * mode comes last in the constructor even though it is the first field. Since flags and mode
     * are both ints, swapping them at a call site still compiles.
     */
    public ListLambda(K0.o modifier, DialogInput dialogInput, List list, Function0 onSelect, Function3 onDismiss, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.item = dialogInput;
        this.items = list;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Both invoke arguments are cast: the first must be an x0.l_2 and the second an
                // Integer, whose value is then dropped. Other types throw ClassCastException.
                x0.l_2 composer = (x0.l_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = x0.d_2.X(this.flags | 1);
                androidx.camera.core.c_2.g(this.modifier, this.item, this.items, this.onSelect, this.onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                x0.l_2 composer2 = (x0.l_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = x0.d_2.X(this.flags | 1);
                androidx.camera.core.c_2.h(this.modifier, this.item, this.items, this.onSelect, this.onDismiss, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
