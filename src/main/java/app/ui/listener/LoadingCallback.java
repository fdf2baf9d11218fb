/*
 * One-argument callback that takes a Disposable and shows a BaseView's loading UI. Mode 0 calls
 * showLoadingDialog, any other mode calls showLoading, and both return Unit.
 */
package app.ui.listener;

import baseview.BaseView;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LoadingCallback implements Function1 {
    public final int mode;
    public final BaseView baseView;

    public LoadingCallback(BaseView baseView, int mode) {
        this.mode = mode;
        this.baseView = baseView;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        // The cast runs before the switch, so an argument of another type throws
        // ClassCastException before any loading UI appears.
        Disposable it = (Disposable) p1;
        switch (mode) {
            case 0:
                this.baseView.showLoadingDialog();
                return Unit.INSTANCE;
            default:
                this.baseView.showLoading();
                return Unit.INSTANCE;
        }
    }
}
