/*
 * Restart callback that re-renders AppHelpers.LinkifiedText with every argument captured at
 * construction plus the incoming Composer. The changed argument it receives is unboxed but unused.
 */
package app.ui.compose3;

import app.support2.AppHelpers;

import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import lang.Pair2;
import kotlin.Unit;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import text.TextStyle2;

import theme.ColorScheme;

import profile.Modifier2;

public final class TextFieldInvoker implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final ColorScheme source;
    public final String text;
    public final app.ui.style.TextStyle2 layout;
    public final long duration;
    public final TextStyle2 inputType;
    public final long delay;
    public final Pair2 style;
    public final int flags;
    public final Function1 onValueChange;
    public final int extraFlags;

    /**
     * Parameters arrive in the order LinkifiedText takes them, except that the composer is
     * inserted before the two flag words. The field declarations follow a different order, so
     * match them by name.
     */
    public TextFieldInvoker(Modifier2 modifier, String text, long duration, ColorScheme source, app.ui.style.TextStyle2 layout, Pair2 style, long delay, TextStyle2 inputType, Function1 onValueChange, int flags, int extraFlags) {
        this.modifier = modifier;
        this.text = text;
        this.duration = duration;
        this.source = source;
        this.layout = layout;
        this.style = style;
        this.delay = delay;
        this.inputType = inputType;
        this.onValueChange = onValueChange;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets bit 0 and goes through updateChangedFlags; extraFlags is
        // forwarded exactly as captured.
        int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        Function1 onValueChange = this.onValueChange;
        int extraFlags = this.extraFlags;
        AppHelpers.LinkifiedText(this.modifier, this.text, this.duration, this.source, this.layout, this.style, this.delay, this.inputType, onValueChange, composer, changedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
