package app.product.ui;

import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import dialog.BrandDialogListener;

/**
 * Dialog action of the brand info sheet: variant 0 picks the first option (the host's primary button, retry),
 * any other variant the second (its secondary button, remove), and both then dismiss the dialog.
 */
public final class DismissCallbackAction implements Function0 {
    public final int variant;
    public final ActionDialogFragment dialog;

    public DismissCallbackAction(ActionDialogFragment dialog, int i) {
        this.variant = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        if (this.variant != 0) {
            BrandDialogListener actionListener = this.dialog.actionListener;
            // With no listener attached the dialog is still dismissed.
            if (actionListener != null) {
                ((AddEditProductRequestNewBrandActivity) actionListener).removeAtIndexButtonClicked();
            }
            this.dialog.dismiss();
        } else {
            BrandDialogListener actionListener2 = this.dialog.actionListener;
            if (actionListener2 != null) {
                ((AddEditProductRequestNewBrandActivity) actionListener2).retryButtonClicked();
            }
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
