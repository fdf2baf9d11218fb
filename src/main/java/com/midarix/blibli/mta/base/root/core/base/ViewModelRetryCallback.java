package com.midarix.blibli.mta.base.root.core.base;

import app.dialog2.DismissCallback;
import app.dialog2.RetryCallback;
import baseview.BaseView;

/**
 * Retry of the view-state observer's dialogs: kind 0 closes the system-error dialog, any other kind
 * the no-internet dialog; then the view model's pending requests are signalled to run again.
 */
public final class ViewModelRetryCallback implements RetryCallback, DismissCallback {
    public final BaseView host;
    public final BaseViewModel viewModel;
    public final int kind;

    public ViewModelRetryCallback(BaseView host, BaseViewModel viewModel, int kind) {
        this.host = host;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onConfirm() {
        if (this.kind == 0) {
            this.host.dismissErrorSystemDialog();
        } else {
            this.host.dismissNoInternetConnectionDialog();
        }
        this.viewModel.completePublishSubjects();
    }
}
