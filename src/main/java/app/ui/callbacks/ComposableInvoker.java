package app.ui.callbacks;

import I0.ContentColor;

import androidx.compose.ui.graphics.Shape;

import E1.Colors;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;


import app.ui.common.ComposeHelpersKt;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for a composable group: it captures every argument of showDatePickerBody so the
 * composer can call the body again with the same values.
 */
public final class ComposableInvoker implements Function2 {
    public final int groupIndex;
    public final ContentColor textStyle;
    public final float elevation;
    public final Function2 content;
    public final boolean enabled;
    public final Colors colors;
    public final boolean checked;
    public final boolean pressed;
    public final Shape shape;
    public final int changedFlags;
    public final int lastChangedFlags;

    public ComposableInvoker(int groupIndex, ContentColor textStyle, float elevation, Function2 content, boolean enabled, Colors colors, boolean checked, boolean pressed, Shape shape, int changedFlags, int lastChangedFlags) {
        this.groupIndex = groupIndex;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.checked = checked;
        this.pressed = pressed;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.lastChangedFlags = lastChangedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // Setting bit 0 of the changed flags forces the body to recompose instead of skipping.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Shape shape = this.shape;
        int i2 = lastChangedFlags;
        ComposeHelpersKt.showDatePickerBody(groupIndex, textStyle, this.elevation, content, enabled, colors, checked, pressed, shape, composer, i, i2);
        return Unit.INSTANCE;
    }
}
