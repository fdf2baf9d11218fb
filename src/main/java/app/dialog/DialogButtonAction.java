/*
 * Runs one of an ActionDialog's two optional actions, then dismisses the dialog and returns A_2.a.
 */
package app.dialog;

import xt.A_2;

public final class DialogButtonAction implements Kt.a_2 {
    // 0 runs the primary action, anything else the secondary one
    public final int actionIndex;
    public final ActionDialog dialog;

    public DialogButtonAction(ActionDialog actionDialog, int actionIndex) {
        this.actionIndex = actionIndex;
        this.dialog = actionDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                ActionDialog actionDialog = dialog;
                Kt.a_2 primaryAction = actionDialog.primaryAction;
                // A null action is skipped, but the dialog is still dismissed.
                if (primaryAction != null) {
                    primaryAction.invoke();
                }
                // dismiss comes after the action, so the action runs while the dialog is still
                // shown.
                actionDialog.dismiss();
                return A_2.a;
            // Any value other than 0, for example 1 or -1, lands here.
            default:
                ActionDialog actionDialog2 = dialog;
                Kt.a_2 secondaryAction = actionDialog2.secondaryAction;
                if (secondaryAction != null) {
                    secondaryAction.invoke();
                }
                actionDialog2.dismiss();
                return A_2.a;
        }
    }
}
