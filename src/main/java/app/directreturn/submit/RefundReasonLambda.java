/*
 * Replays RefundReasonComponents.RefundReasonContent with sixteen stored values. They are a label,
 * a modifier, four Function0 and three Function1 callbacks, two booleans, a RefundReason, an
 * EditTextInput, a plain int and two change-flag words. Invoke forwards the fourteen non-flag
 * values in constructor order, then the composer and the two rewritten flag words.
 */
package app.directreturn.submit;

import app.ui.compose4.EditTextInput;
import com.midarix.blibli.mta.directreturn.model.RefundReason;
import refund.RefundReasonComponents;
import runtime.ComposeUtils;
import runtime.Composer;

public final class RefundReasonLambda implements functions.SuspendFunction2 {
    public final String label;
    public final profile.Modifier2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final RefundReason reason;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final EditTextInput state;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final boolean visible;
    public final kotlin.jvm.functions.Function1 onChange;
    /**
     * Passed as a plain argument between onChange and content; unlike the two words below it is
     * not rewritten.
     */
    public final int flags;
    public final kotlin.jvm.functions.Function1 content;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Many parameters share types (four Function0, three Function1, two booleans), so the compiler
     * will not catch a swap, and the order must match the one invoke forwards to
     * RefundReasonContent.
     */
    public RefundReasonLambda(String label,
                  profile.Modifier2 modifier,
                  kotlin.jvm.functions.Function0 onClick,
                  boolean enabled,
                  kotlin.jvm.functions.Function0 onConfirm,
                  RefundReason reason,
                  kotlin.jvm.functions.Function0 onCancel,
                  EditTextInput state,
                  kotlin.jvm.functions.Function1 onSelect,
                  kotlin.jvm.functions.Function0 onRetry,
                  boolean visible,
                  kotlin.jvm.functions.Function1 onChange,
                  int flags,
                  kotlin.jvm.functions.Function1 content,
                  int changedFlags,
                  int changedFlags2) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.reason = reason;
        this.onCancel = onCancel;
        this.state = state;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.visible = visible;
        this.onChange = onChange;
        this.flags = flags;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only the first word gets bit 0, e.g. 16 becomes 17; both words then go through
        // updateChangedFlags.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changedFlags2);
        RefundReasonComponents.RefundReasonContent(this.label,
                this.modifier,
                this.onClick,
                this.enabled,
                this.onConfirm,
                this.reason,
                this.onCancel,
                this.state,
                this.onSelect,
                this.onRetry,
                this.visible,
                this.onChange,
                this.flags,
                this.content,
                composer,
                updateChangedFlags,
                updateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
