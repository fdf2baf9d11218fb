/*
 * Holds the full argument list of one of two composable calls and replays it against a Composer
 * when invoked with a Composer and an Integer. The first constructor fixes mode 2 and fills the
 * fields for TextFieldRenderer.renderTextField. The second stores a caller-given mode and fills
 * the same fields for RefundReasonComponents.RefundReasonInput. Several Object-typed fields are
 * shared between the two shapes, so invoke casts each one back to the type its constructor stored.
 * Before each call the stored change-flag words go through ComposeUtils.updateChangedFlags, with
 * bit 0 set on the first word only.
 */
package app.directreturn.submit;

import android.os.Parcelable;
import app.ui.compose.TextFieldInput;
import app.ui.compose4.EditTextInput;
import com.midarix.blibli.mta.directreturn.model.RefundReason;
import refund.RefundReasonComponents;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ActionLambda implements functions.SuspendFunction2 {
    /**
     * Chooses the branch in invoke: 0 and 1 call RefundReasonInput, and any other value calls
     * renderTextField.
     */
    public final int mode;
    public final profile.Modifier2 modifier;
    /**
     * Holds a TextFieldInput from the first constructor or an EditTextInput from the second;
     * invoke casts it to whichever type its branch expects.
     */
    public final Parcelable parcelable;
    public final boolean enabled;
    public final int index;
    /**
     * The fields from sheetState to text are typed Object because each carries a different type
     * per constructor. In the text-field shape they hold content padding, text style, field
     * colors, field style and a Function3. In the refund-reason shape they hold a Function1, a
     * Function1, a Function0, a RefundReason and a String.
     */
    public final Object sheetState;
    public final Object listener;
    public final Object onAction;
    public final Object reason;
    public final Object text;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * flags is passed through as an ordinary argument to the target composable, while changedFlags
     * and changedFlags2 are the two change-flag words rewritten in invoke.
     */
    public final int flags;
    public final int changedFlags;
    public final int changedFlags2;

    public ActionLambda(profile.Modifier2 modifier,
                      TextFieldInput input,
                      boolean enabled,
                      int index,
                      padding.ContentPadding contentPadding,
                      textstyle.TextStyleState textStyle,
                      material.FieldColors fieldColors,
                      material.FieldStyle fieldStyle,
                      int flags,
                      kotlin.jvm.functions.Function3 trailing,
                      kotlin.jvm.functions.Function1 onSelect,
                      int changedFlags,
                      int changedFlags2) {
        // Mode is fixed at 2 so invoke takes the default branch. Parameters land in fields whose
        // names do not match them, e.g. contentPadding goes into sheetState, fieldColors into
        // onAction and trailing into text.
        mode = 2;
        this.modifier = modifier;
        parcelable = input;
        this.enabled = enabled;
        this.index = index;
        sheetState = contentPadding;
        listener = textStyle;
        onAction = fieldColors;
        reason = fieldStyle;
        this.flags = flags;
        text = trailing;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public ActionLambda(profile.Modifier2 modifier,
                      EditTextInput input,
                      kotlin.jvm.functions.Function1 onSelect,
                      kotlin.jvm.functions.Function0 onAction,
                      boolean enabled,
                      int index,
                      kotlin.jvm.functions.Function1 sheetState,
                      int flags,
                      kotlin.jvm.functions.Function1 listener,
                      RefundReason reason,
                      String text,
                      int changedFlags,
                      int changedFlags2,
                      int opcode) {
        // Only opcodes 0 and 1 read the fields in the refund-reason shape; any other value sends
        // invoke to the default branch, which casts the same fields to the text-field types.
        mode = opcode;
        this.modifier = modifier;
        parcelable = input;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.enabled = enabled;
        this.index = index;
        this.sheetState = sheetState;
        this.flags = flags;
        this.listener = listener;
        this.reason = reason;
        this.text = text;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int opcode = this.mode;
        final Composer composer = (Composer) composerArg;
        switch (opcode) {
            case 0: {
                ((Integer) flagsArg).intValue();
                // The cast of the second argument makes a non-Integer fail with
                // ClassCastException; its value is not used. Bit 0 is set on the first word before
                // the update, e.g. stored 4 becomes 5, while the second word is updated without
                // it.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changedFlags2);
                profile.Modifier2 modifier = this.modifier;
                EditTextInput input = (EditTextInput) this.parcelable;
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.onAction;
                boolean enabled = this.enabled;
                int index = this.index;
                kotlin.jvm.functions.Function1 sheetState = (kotlin.jvm.functions.Function1) this.sheetState;
                int flags = this.flags;
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.listener;
                RefundReason refundReason = (RefundReason) this.reason;
                String reasonText = (String) this.text;

                // Arguments go out in the constructor's order, followed by the composer and the
                // two rewritten flag words.
                RefundReasonComponents.RefundReasonInput(modifier, input, onSelect, onAction, enabled, index, sheetState, flags, listener, refundReason, reasonText, composer, updateChangedFlags, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            }
            // Identical to mode 0: both opcodes produce the same RefundReasonInput call.
            case 1: {
                ((Integer) flagsArg).intValue();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changedFlags2);
                profile.Modifier2 modifier = this.modifier;
                EditTextInput input = (EditTextInput) this.parcelable;
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.onAction;
                boolean enabled = this.enabled;
                int index = this.index;
                kotlin.jvm.functions.Function1 sheetState = (kotlin.jvm.functions.Function1) this.sheetState;
                int flags = this.flags;
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.listener;
                RefundReason refundReason = (RefundReason) this.reason;
                String reasonText = (String) this.text;

                RefundReasonComponents.RefundReasonInput(modifier, input, onSelect, onAction, enabled, index, sheetState, flags, listener, refundReason, reasonText, composer, updateChangedFlags, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Integer) flagsArg).intValue();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changedFlags2);
                // Each Object field is cast back to the text-field type the first constructor
                // stored in it, so a mismatched field throws ClassCastException here rather than
                // at construction.
                textfield.TextFieldRenderer.renderTextField(this.modifier, (TextFieldInput) this.parcelable, this.enabled, this.index, (padding.ContentPadding) this.sheetState, (textstyle.TextStyleState) this.listener, (material.FieldColors) this.onAction, (material.FieldStyle) this.reason, this.flags, (kotlin.jvm.functions.Function3) this.text, this.onSelect, composer, updateChangedFlags, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
