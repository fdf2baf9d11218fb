/*
 * Captures every argument of an order-type switch composable so the call can be replayed later.
 * invoke takes the Composer from its first argument and unboxes the second without using its
 * value. It then forwards the stored fields to ComposeHelpersKt.showOrderTypeSwitch, along with
 * flags derived from changed. All fields are final and set only in the constructor, so each replay
 * passes the same inputs.
 */
package app.compose.util2;

import alignment.Alignment;

import app.ui.common.ComposeHelpersKt;

import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import lang.Pair2;
import kotlin.Unit;

import modifier.Modifier2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import shape.Shape;

public final class OrderTypeSwitchContent implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final Pair2 firstOption;
    public final Pair2 secondOption;
    public final float size;
    public final Shape shape;
    public final Shape indicatorShape;
    public final Alignment alignment;
    public final boolean selected;
    public final Function1 onChange;
    public final int changed;

    public OrderTypeSwitchContent(Modifier2 modifier, Pair2 firstOption, Pair2 secondOption, float size, Shape shape, Shape indicatorShape, Alignment alignment, boolean selected, Function1 onChange, int changed) {
        this.modifier = modifier;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.size = size;
        this.shape = shape;
        this.indicatorShape = indicatorShape;
        this.alignment = alignment;
        this.selected = selected;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // changed gets bit 0 forced on before conversion; for example 4 becomes 5, while 5 stays
        // 5. The result of changedFlags is what the callee receives as its flags.
        int flags = ComposeUtils.changedFlags(this.changed | 1);
        ComposeHelpersKt.showOrderTypeSwitch(this.modifier, this.firstOption, this.secondOption, this.size, this.shape, this.indicatorShape, this.alignment, this.selected, this.onChange, (Composer) p1, flags);
        return Unit.INSTANCE;
    }
}
