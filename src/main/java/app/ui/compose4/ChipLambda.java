package app.ui.compose4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import target.CallTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Restart lambda that recomposes the chips with identical captured arguments.
 */
public final class ChipLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final EditTextInput style;
    public final int variant;
    public final d0.k_2 shape;
    public final VisualTransformation textStyle;
    public final androidx.compose.foundation.text.KeyboardOptions colors;
    public final androidx.compose.foundation.text.KeyboardActions tabShape;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;
    public final List chips;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onSelected;
    public final int changed;
    public final int changed1;

    public ChipLambda(androidx.compose.ui.Modifier modifier, EditTextInput style, int variant, d0.k_2 shape, VisualTransformation textStyle, androidx.compose.foundation.text.KeyboardOptions colors, androidx.compose.foundation.text.KeyboardActions tabShape, boolean enabled, long containerColor, long contentColor, List list, Function0 onClick, Function0 onLongClick, Function1 onSelected, int changed, int changed1) {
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
        // Only the first changed mask gets bit 0 forced, which makes the restart execute; the
        // second passes as is.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Positional call whose order has to match the chips signature; both the shape and the tab
        // shape are passed.
        CallTarget.chips(this.modifier, this.style, this.variant, this.shape, this.textStyle, this.colors, this.tabShape, this.enabled, this.containerColor, this.contentColor, this.chips, this.onClick, this.onLongClick, this.onSelected, (Composer) obj, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
