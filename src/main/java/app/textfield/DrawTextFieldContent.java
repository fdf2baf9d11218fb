/*
 * Captures every argument of one UiHelpersKt.TextField call and replays it, unchanged apart from
 * the two change masks, when invoked with a Composer. The constructor and invoke list the values
 * in the same order as TextField's parameters. Adding or reordering a TextField parameter means
 * updating the field, the constructor and the call together. No value is checked here; state,
 * valueState and the callbacks are the same references the caller passed in.
 */
package app.textfield;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.accessibility.UiHelpersKt;

import m0.d0_2;
import m0.e0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import y1.H_2;

public final class DrawTextFieldContent implements Function2 {
    public final Function1 content;
    public final K0.o modifier;
    public final TextFieldState state;
    public final String title;
    public final String subtitle;
    /**
     * These are boxed, so either bound may be null, and null is forwarded to TextField as is.
     */
    public final Integer minValue;
    public final Integer maxValue;
    public final Function0 onAction;
    public final String hint;
    public final String label;
    public final boolean isError;
    public final boolean isEnabled;
    public final boolean readOnly;
    public final int maxLines;
    public final H_2 colors;
    public final d0.k_2 shape;
    public final CylaRiaDatabaseHolder kind;
    public final e0_2 textStyle;
    public final d0_2 valueState;
    public final Function0 onValueChange;
    public final int changedFlags;
    public final int changedExtra;
    public final int defaultFlags;

    public DrawTextFieldContent(Function1 content, K0.o modifier, TextFieldState state,
                                String title, String subtitle, Integer minValue, Integer maxValue,
                                Function0 onAction, String hint, String label,
                                boolean isError, boolean isEnabled, boolean readOnly,
                                int maxLines, H_2 colors,
                                d0.k_2 shape, CylaRiaDatabaseHolder kind,
                                e0_2 textStyle,
                                d0_2 valueState, Function0 onValueChange,
                                int changedFlags, int changedExtra, int defaultFlags) {
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onAction = onAction;
        this.hint = hint;
        this.label = label;
        this.isError = isError;
        this.isEnabled = isEnabled;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
        this.colors = colors;
        this.shape = shape;
        this.kind = kind;
        this.textStyle = textStyle;
        this.valueState = valueState;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.changedExtra = changedExtra;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changed argument must be an Integer, since the cast throws otherwise, but its value is
     * never read; the stored masks are used instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // Forcing bit 0 turns a stored changedFlags of 0 into 1 before x0.d_2.X; changedExtra is
        // passed to X as stored, and defaultFlags skips X entirely.
        int updatedChanged = x0.d_2.X(changedFlags | 1);
        int updatedChangedExtra = x0.d_2.X(changedExtra);

        // The argument order mirrors the constructor, with the Composer and the three masks
        // appended last.
        UiHelpersKt.TextField(content, modifier, state, title, subtitle, minValue, maxValue,
                              onAction, hint, label, isError, isEnabled, readOnly, maxLines,
                              colors, shape, kind, textStyle, valueState, onValueChange,
                              c, updatedChanged, updatedChangedExtra, defaultFlags);
        return Unit.INSTANCE;
    }
}
