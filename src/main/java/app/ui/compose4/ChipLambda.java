/*
 * Captures every argument of one CallTarget.chips call and repeats it for each composer passed to
 * invoke, ignoring the second invoke argument. Both flag words pass through X again on each call,
 * the first with its lowest bit set.
 */
package app.ui.compose4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import target.CallTarget;

public final class ChipLambda implements Function2 {
    public final K0.o modifier;
    public final EditTextInput style;
    /**
     * A plain int passed straight to chips; this class gives it no meaning of its own.
     */
    public final int variant;
    public final d0.k_2 shape;
    public final y1.H_2 textStyle;
    public final m0.e0_2 colors;
    public final m0.d0_2 tabShape;
    public final boolean enabled;
    /**
     * containerColor and contentColor are long values passed on unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final List chips;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onSelected;
    public final int changed;
    public final int changed1;

    public ChipLambda(K0.o modifier, EditTextInput style, int variant, d0.k_2 shape, y1.H_2 textStyle, m0.e0_2 colors, m0.d0_2 tabShape, boolean enabled, long containerColor, long contentColor, List list, Function0 onClick, Function0 onLongClick, Function1 onSelected, int changed, int changed1) {
        this.modifier = modifier;
        this.style = style;
        this.variant = variant;
        this.shape = shape;
        this.textStyle = textStyle;
        this.colors = colors;
        this.tabShape = tabShape;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.chips = list;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelected = onSelected;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If changed is already odd, OR-ing 1 leaves it unchanged, so 5 stays 5. An even value
        // such as 4 becomes 5.
        int changedFlags = x0.d_2.X(this.changed | 1);
        int changedFlags1 = x0.d_2.X(this.changed1);
        // A first argument that is not an x0.l_2 throws ClassCastException before chips runs.
        CallTarget.chips(this.modifier, this.style, this.variant, this.shape, this.textStyle, this.colors, this.tabShape, this.enabled, this.containerColor, this.contentColor, this.chips, this.onClick, this.onLongClick, this.onSelected, (x0.l_2) obj, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
