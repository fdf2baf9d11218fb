package app.textfield;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.accessibility.OrderComposablesKt;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures every argument of OrderTextField so that it can be invoked again later with a new
 * composer.
 */
public final class DrawButtonContent implements Function2 {
    public final Function1 content;
    public final androidx.compose.ui.Modifier modifier;
    public final TextFieldState state;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int style;
    public final VisualTransformation colors;
    public final d0.k_2 shape;
    public final CylaRiaDatabaseHolder kind;
    public final KeyboardOptions textStyle;
    public final KeyboardActions onChange;
    public final int changedFlags;
    public final int changedExtra;
    public final int defaultFlags;

    public DrawButtonContent(Function1 content, androidx.compose.ui.Modifier modifier, TextFieldState state,
                             String title, String subtitle, boolean enabled, int style,
                             VisualTransformation colors, d0.k_2 shape, CylaRiaDatabaseHolder kind,
                             KeyboardOptions textStyle, KeyboardActions onChange,
                             int changedFlags, int changedExtra, int defaultFlags) {
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.style = style;
        this.colors = colors;
        this.shape = shape;
        this.kind = kind;
        this.textStyle = textStyle;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.changedExtra = changedExtra;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 1 is forced on in the main flags and both flag words go through X; the default flags
        // are passed on unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedChangedExtra = RecomposeScopeImplKt.updateChangedFlags(changedExtra);

        // The argument order must match OrderTextField exactly, because several neighbouring
        // parameters share a type and a swap would still compile.
        OrderComposablesKt.OrderTextField(content, modifier, state, title, subtitle, enabled, style,
                                          colors, shape, kind, textStyle, onChange, c,
                                          updatedChanged, updatedChangedExtra, defaultFlags);
        return Unit.INSTANCE;
    }
}
