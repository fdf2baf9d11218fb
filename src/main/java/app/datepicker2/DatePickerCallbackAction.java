/*
 * Callback that, when invoked, asks Collections2.openFilePicker to open the picker for the
 * captured UploaderInput unless that input uses a custom picker, and then runs onDismiss if one
 * was given. The variant chosen at construction decides whether the input's disabled flag is also
 * checked and which argument slots receive onConfirm and onCancel. Every branch returns Unit, so
 * callers can treat it as a plain Function0.
 */
package app.datepicker2;

import f.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import upload.UploaderInput;

import uploader.Collections2;

// Opens the file picker through the given launchers, then runs the optional follow-up callback.
public final class DatePickerCallbackAction implements Function0 {
    /**
     * Selects the branch in invoke. 0 also skips the picker when the input is disabled. 0 and 1
     * pass the two callbacks in the fourth and fifth slots together with 6. 2 and any other value
     * pass them in the second and third slots together with 24.
     */
    public final int variant;
    public final UploaderInput state;
    public final i_2 onConfirm;
    public final i_2 onCancel;
    /**
     * Nullable; each branch checks it before calling it.
     */
    public final Function0 onDismiss;

    public DatePickerCallbackAction(UploaderInput state, i_2 onConfirm, i_2 onCancel, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    UploaderInput input = this.state;
                    if (!input.customFilePicker && !input.disabled) {
                        Collections2.openFilePicker(input, null, null, this.onConfirm, this.onCancel, 6);
                    }
                    // Runs whether or not the picker was opened, so an input with a custom picker,
                    // or a disabled one under variant 0, is still dismissed.
                    Function0 close = this.onDismiss;
                    if (close != null) {
                        close.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UploaderInput input = this.state;
                    if (!input.customFilePicker) {
                        Collections2.openFilePicker(input, null, null, this.onConfirm, this.onCancel, 6);
                    }
                    Function0 close = this.onDismiss;
                    if (close != null) {
                        close.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    UploaderInput input = this.state;
                    if (!input.customFilePicker) {
                        Collections2.openFilePicker(input, this.onConfirm, this.onCancel, null, null, 24);
                    }
                    Function0 close = this.onDismiss;
                    if (close != null) {
                        close.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UploaderInput input = this.state;
                    if (!input.customFilePicker) {
                        Collections2.openFilePicker(input, this.onConfirm, this.onCancel, null, null, 24);
                    }
                    Function0 close = this.onDismiss;
                    if (close != null) {
                        close.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
