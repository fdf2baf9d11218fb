/*
 * Routes a WarningDialog button click by kind: kind 0 dismisses the dialog and then invokes its
 * positive listener, and every other kind dismisses it and invokes the negative listener.
 */
package app.dialog4;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final WarningDialog dialog;

    public ConfirmClickListener(WarningDialog dialog, int kind) {
       this.kind = kind;
       this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    WarningDialog current = this.dialog;
                    // Dismissing first means the listener runs only after the dialog has been
                    // closed.
                    current.dismiss();
                    current.getOnPositiveClickListener().invoke();
                    return;
                }
            default:
                {
                    WarningDialog current = this.dialog;
                    current.dismiss();
                    current.getOnNegativeClickListener().invoke();
                    return;
                }
        }
    }
}
