/*
 * Forwards a view click to a Function1, passing the stored ConfirmDialog instead of the clicked
 * view; both kind branches make the same call.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 action;
    public final ConfirmDialog item;

    /**
     * The kind comes last here, unlike the field order.
     */
    public ClickListener(Function1 function1, ConfirmDialog confirmDialog, int i) {
        this.kind = i;
        this.action = function1;
        this.item = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.item);
                return;
            default:
                this.action.invoke(this.item);
                return;
        }
    }
}
