/*
 * Dialog with no content setup of its own; it only supplies BaseDialog with a fixed title string
 * and a fixed dialog class name string.
 */
package app.dialog4;

import android.content.Context;

import app.dialog2.BaseDialog;

public final class PromoInfoDialog extends BaseDialog {
    public PromoInfoDialog(Context context) {
        super(context);
    }

    @Override
    public final String getTitle() {
        return "Promo Discount - Create Promo Discount Information Page";
    }

    @Override
    public final String getDialogClassName() {
        return "com.midarix.blibli.mta.root.core.ui.dialog.RadioSelectionDialog";
    }
}
