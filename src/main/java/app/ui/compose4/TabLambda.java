/*
 * Captures every argument of one CallTarget.tabs call and replays it for each composer passed to
 * invoke, ignoring the second argument. The two change words pass through X again per call, the
 * first with its lowest bit forced on. defaultFlags is passed as stored.
 */
package app.ui.compose4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import target.CallTarget;

public final class TabLambda implements Function2 {
    public final K0.o modifier;
    public final EditTextInput style;
    public final int variant;
    public final y1.H_2 textStyle;
    public final m0.e0_2 colors;
    public final m0.d0_2 shape;
    public final long containerColor;
    public final long contentColor;
    public final List tabs;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onTabSelected;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * The tabColors and tabShape parameters are stored as colors and shape.
     */
    public TabLambda(K0.o modifier, EditTextInput style, int variant, y1.H_2 textStyle, m0.e0_2 tabColors, m0.d0_2 tabShape, long containerColor, long contentColor, List list, Function0 onClick, Function0 onLongClick, Function1 onTabSelected, int changed, int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.style = style;
        this.variant = variant;
        this.textStyle = textStyle;
        this.colors = tabColors;
        this.shape = tabShape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        // The list is kept as passed, not copied, so changes made to it before a replay show up in
        // that replay.
        this.tabs = list;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onTabSelected = onTabSelected;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A captured changed of 0x20 reaches X as 0x21, while changed1 gets no extra bit.
        int changedFlags = x0.d_2.X(this.changed | 1);
        int changedFlags1 = x0.d_2.X(this.changed1);

        // Not run through X, unlike the two change words.
        int defaults = this.defaultFlags;
        CallTarget.tabs(this.modifier, this.style, this.variant, this.textStyle, this.colors, this.shape, this.containerColor, this.contentColor, this.tabs, this.onClick, this.onLongClick, this.onTabSelected, (x0.l_2) obj, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
