/*
 * Captures the eleven arguments of one ComposeHelpersKt.showDatePickerBody call so the call can be
 * repeated later as a two-argument function of a Composer and an Integer. Each invoke replays the
 * stored arguments unchanged, except that the first flag word gets its lowest bit set and goes
 * through ComposeUtils.updateChangedFlags. The result is always Unit.
 */
package app.ui.callbacks;

import I0.ContentColor;

import e0.ComposeShape;

import E1.Colors;

import Kt.SuspendFunction2;

import androidx.compose.runtime.Composer;

import x0.ComposeUtils;

import app.ui.common.ComposeHelpersKt;

import kotlin.Unit;

public final class ComposableInvoker implements SuspendFunction2 {
    public final int groupIndex;
    public final ContentColor textStyle;
    public final float elevation;
    public final SuspendFunction2 content;
    public final boolean enabled;
    public final Colors colors;
    public final boolean checked;
    public final boolean pressed;
    public final ComposeShape shape;
    public final int changedFlags;
    public final int lastChangedFlags;

    public ComposableInvoker(int groupIndex, ContentColor textStyle, float elevation, SuspendFunction2 content, boolean enabled, Colors colors, boolean checked, boolean pressed, ComposeShape shape, int changedFlags, int lastChangedFlags) {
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
        // OR-ing 1 sets the lowest bit whatever the stored value: changedFlags 6 becomes 7, and 7
        // stays 7, before updateChangedFlags sees it.
        int i = ComposeUtils.updateChangedFlags(changedFlags | 1);
        ComposeShape shape = this.shape;
        // lastChangedFlags is passed on as stored, with no update step, and arg1 is cast to
        // Integer only to be discarded.
        int i2 = lastChangedFlags;
        ComposeHelpersKt.showDatePickerBody(groupIndex, textStyle, this.elevation, content, enabled, colors, checked, pressed, shape, composer, i, i2);
        return Unit.INSTANCE;
    }
}
