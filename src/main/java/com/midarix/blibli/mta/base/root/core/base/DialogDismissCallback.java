/*
 * Single callback object for two connection dialogs on a BaseView, with kind fixed at
 * construction: onConfirm dismisses the matching dialog first and then hands off to the stored
 * Task2.
 */
package com.midarix.blibli.mta.base.root.core.base;

import app.dialog2.ConfirmCallback;
import app.dialog2.DismissCallback;
import app.task.Task2;
import baseview.BaseView;

public final class DialogDismissCallback implements ConfirmCallback, DismissCallback {
    public final int kind;

    public final BaseView dialogHost;
    public final Task2 callback;

    public DialogDismissCallback(BaseView baseView, Task2 task2, int i) {
        this.kind = i;
        this.dialogHost = baseView;
        this.callback = task2;
    }

    @Override // app.dialog2.ConfirmCallback
    public final void onConfirm() {
        // Kind 0 closes the connection-timeout dialog and calls notifyAndClear; any other kind
        // closes the no-internet dialog and passes the host to onDetach.
        switch (this.kind) {
            case 0:
                this.dialogHost.dismissConnectionTimeoutDialog();
                this.callback.notifyAndClear();
                return;
            default:
                BaseView baseView = this.dialogHost;
                baseView.dismissNoInternetConnectionDialog();
                this.callback.onDetach(baseView);
                return;
        }
    }
}
