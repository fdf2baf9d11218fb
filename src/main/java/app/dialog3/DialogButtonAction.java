/*
 * Handles a button on a bottom sheet fragment. Mode 0 runs the fragment's adapterFirst callback
 * and mode 1 runs adapterSecond, each only when set. Every mode then dismisses the sheet.
 */
package app.dialog3;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DialogButtonAction implements Function0 {
    public final int mode;
    public final LimitedAccessMediaBottomSheetFragment fragment;

    public DialogButtonAction(LimitedAccessMediaBottomSheetFragment limitedAccessMediaBottomSheetFragment, int mode) {
        this.mode = mode;
        this.fragment = limitedAccessMediaBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                LimitedAccessMediaBottomSheetFragment sheet = this.fragment;
                Function0 callback = sheet.adapterFirst;
                // A null callback is skipped, so the sheet still dismisses when no handler was
                // supplied.
                if (callback != null) {
                    callback.invoke();
                }
                // Dismissal happens only after the callback has returned.
                sheet.dismiss();
                return Unit.INSTANCE;
            case 1:
                LimitedAccessMediaBottomSheetFragment sheet2 = this.fragment;
                Function0 callback2 = sheet2.adapterSecond;
                if (callback2 != null) {
                    callback2.invoke();
                }
                sheet2.dismiss();
                return Unit.INSTANCE;
            // Any other mode dismisses without calling either callback.
            default:
                this.fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
