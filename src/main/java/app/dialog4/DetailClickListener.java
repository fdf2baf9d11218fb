/*
 * Handles button clicks for ProductDetailDialog, which creates one with kind 0 for the second
 * button of its binding and one with kind 1 for the first.
 */
package app.dialog4;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductDetailDialog dialog;

    public DetailClickListener(ProductDetailDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
    
    public final void onClick(View view) {
        // Both branches dismiss the dialog; kind 0 then reads positiveListener and any other kind
        // reads negativeListener.
        switch (kind) {
            case 0:
                {
                    ProductDetailDialog current = dialog;
                    current.dismiss();
                    current.positiveListener.getClass();
                    return;
                }
            default:
                {
                    ProductDetailDialog current = dialog;
                    current.dismiss();
                    current.negativeListener.getClass();
                    return;
                }
        }
    }
}
