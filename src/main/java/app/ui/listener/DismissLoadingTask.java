/*
 * Runnable task that hides a BaseView's loading UI: mode 0 calls dismissLoadingDialog and any
 * other mode calls dismissLoading.
 */
package app.ui.listener;

import action.TaskRunnable;

import baseview.BaseView;

public final class DismissLoadingTask implements TaskRunnable {
    public final int mode;
    public final BaseView baseView;

    public DismissLoadingTask(BaseView baseView, int mode) {
        this.mode = mode;
        this.baseView = baseView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.baseView.dismissLoadingDialog();
                return;
            // Mirrors LoadingCallback's modes, where mode 0 shows the dialog and other modes call
            // showLoading.
            default:
                this.baseView.dismissLoading();
                return;
        }
    }
}
