/*
 * Captures fifteen values for CallTarget.content and forwards them when called with a Composer and
 * an int. The low bit of flags is set before it goes through x0.d_2.X, while flags1 is passed to X
 * unchanged.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.CallTarget;
import java.util.List;

public final class ContentLambda2 implements Function2 {
    public final d0.k_2 colors;
    public final int count;
    public final long end;
    public final int flags;
    public final int flags1;
    public final List items;
    public final K0.o modifier;
    public final Function1 onDismiss;
    public final Function0 onLongClick;
    public final Function0 onClick;
    public final m0.e0_2 shapes;
    public final m0.d0_2 spacing;
    public final long start;
    public final EditTextInput style;
    public final y1.H_2 typography;

    /**
     * Parameters are stored one to one, except that contentPadding lands in the field named colors
     * and function1 in onDismiss.
     */
    public ContentLambda2(K0.o modifier2, EditTextInput editTextInput, int i, d0.k_2 contentPadding, y1.H_2 typography,
                          m0.e0_2 shapes, m0.d0_2 spacing, long j, long j2, List list, Function0 onClick, Function0 onLongClick,
                          Function1 function1, int i2, int i3) {
        this.modifier = modifier2;
        this.style = editTextInput;
        this.count = i;
        this.colors = contentPadding;
        this.typography = typography;
        this.shapes = shapes;
        this.spacing = spacing;
        this.start = j;
        this.end = j2;
        this.items = list;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = function1;
        this.flags = i2;
        this.flags1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Argument order must match the content signature: start and end are longs passed as they
        // are, and the three callbacks follow the item list.
        CallTarget.content(this.modifier, this.style, this.count, this.colors, this.typography, this.shapes,
                this.spacing, this.start, this.end, this.items, this.onClick, this.onLongClick,
                this.onDismiss, (Composer) obj, x0.d_2.X(this.flags | 1), x0.d_2.X(this.flags1));
        return Unit.INSTANCE;
    }
}
