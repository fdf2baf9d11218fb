/*
 * Restart callback that re-renders AppHelpers.StyledText with the modifier, text, long, style and
 * the two line counts captured at construction.
 */
package app.ui.compose3;

import app.support2.AppHelpers;

import functions.SuspendFunction2;

import kotlin.Unit;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import text.TextStyle2;

import profile.Modifier2;

public final class TextLayoutInvoker implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final int maxLines;
    public final String text;
    public final long timeoutMillis;
    public final TextStyle2 textStyle;
    public final int minLines;
    public final int flags;

    /**
     * Parameter order matches StyledText's order, so a new argument has to be added in step on
     * both sides. Composer and flags are appended at call time.
     */
    public TextLayoutInvoker(Modifier2 modifier, String text, long timeoutMillis, TextStyle2 textStyle, int maxLines, int minLines, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.timeoutMillis = timeoutMillis;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only this word is derived: the captured flags with bit 0 set, passed through
        // updateChangedFlags. The changed value given to invoke is dropped.
        int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        int maxLines = this.maxLines;
        int minLines = this.minLines;
        AppHelpers.StyledText(this.modifier, this.text, this.timeoutMillis, this.textStyle, maxLines, minLines, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
