/*
 * Restart callback that re-renders AppHelpers.FocusableTextField from values captured at
 * construction. It adds the incoming Composer and a flags word prepared by
 * ComposeUtils.updateChangedFlags.
 */
package app.ui.compose3;

import app.support2.AppHelpers;

import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;

import app.ui.compose4.EditTextInput;

import java.util.List;

import kotlin.Unit;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import profile.Modifier2;

public final class TextFieldPaintInvoker implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final EditTextInput value;
    public final List items;
    public final long duration;
    public final Function0 onChange;
    public final Function0 onDone;
    public final long delay;
    public final int flags;

    /**
     * Apart from the composer and flags, arguments are forwarded in constructor order: modifier,
     * value, the two longs, onChange, onDone, then items. The field declarations list them
     * differently.
     */
    public TextFieldPaintInvoker(Modifier2 modifier, EditTextInput value, long duration, long delay, Function0 onChange, Function0 onDone, List items, int flags) {
        this.modifier = modifier;
        this.value = value;
        this.duration = duration;
        this.delay = delay;
        this.onChange = onChange;
        this.onDone = onDone;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the captured flags before the update. The changed value passed to invoke
        // is unboxed but never used.
        int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        EditTextInput value = this.value;
        Function0 onDone = this.onDone;
        List items = this.items;
        AppHelpers.FocusableTextField(this.modifier, value, this.duration, this.delay, this.onChange, onDone, items, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
