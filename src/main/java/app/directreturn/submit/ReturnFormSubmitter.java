/*
 * Composable content lambda that captures every argument of Collections2.showFormContent and
 * replays them on each invocation with the supplied Composer. The eighteen stored values go out in
 * constructor order, followed by the Composer and the two changed masks. Nothing is read or
 * changed between calls, so each invocation renders from the same captured values.
 */
package app.directreturn.submit;

import com.midarix.blibli.mta.directreturn.model.RefundReason;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import app.ui.compose4.EditTextInput;

import layout.Modifier2;

import androidx.compose.runtime.Composer;

import compose.ComposeUtils;

import returnui.Collections2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReturnFormSubmitter implements Function2 {
    public final String $subtitle;
    public final String $title;
    public final String $description;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final EditTextInput dialogConfig;
    public final Function1 onTextUpdated;
    public final Function0 onClick;
    public final boolean isExpanded;
    public final Function1 onExpandChange;
    public final int position;
    public final Function1 onSelect;
    public final int count;
    public final Function1 onItemClick;
    public final Modifier2 modifier;
    public final boolean isError;
    public final RefundReason refundReason;
    public final Function0 onRetry;
    /**
     * First changed mask; invoke sets its low bit before passing it through updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Second changed mask, passed through updateChangedFlags with its bits unchanged.
     */
    public final int $$changed1;

    /**
     * Parameter order here matches the argument order in invoke, so adding or reordering a
     * parameter needs the same change in both places and in showFormContent.
     */
    public ReturnFormSubmitter(String str, String str2, String str3, Function0 function0, Function0 function02, EditTextInput editTextInput, Function1 function1, Function0 function03, boolean z, Function1 function12, int i, Function1 function13, int i2, Function1 function14, Modifier2 modifier2, boolean z2, RefundReason refundReason, Function0 function04, int i3, int i4) {
        this.$subtitle = str;
        this.$title = str2;
        this.$description = str3;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.dialogConfig = editTextInput;
        this.onTextUpdated = function1;
        this.onClick = function03;
        this.isExpanded = z;
        this.onExpandChange = function12;
        this.position = i;
        this.onSelect = function13;
        this.count = i2;
        this.onItemClick = function14;
        this.modifier = modifier2;
        this.isError = z2;
        this.refundReason = refundReason;
        this.onRetry = function04;
        this.$$changed = i3;
        this.$$changed1 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only dereferenced through getClass, so a null there throws
        // NullPointerException; the stored masks are used instead of it.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.$$changed1);
        RefundReason refundReason = this.refundReason;
        Function0 function0 = this.onRetry;
        // All arguments are positional; swapping same-typed neighbours such as onDismiss and
        // onConfirm, or position and count, would still compile.
        Collections2.showFormContent(this.$subtitle, this.$title, this.$description, this.onDismiss, this.onConfirm, this.dialogConfig, this.onTextUpdated, this.onClick, this.isExpanded, this.onExpandChange, this.position, this.onSelect, this.count, this.onItemClick, this.modifier, this.isError, refundReason, function0, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
