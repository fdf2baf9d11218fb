/*
 * Links a login loading dialog to an Rx stream: accept, given the subscription's Disposable, shows
 * the dialog, and run dismisses it. Passing accept anything else throws ClassCastException.
 */
package app.session;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

public final class LoadingCallback implements Consumer, Action {

    public final LoginPresenterImpl owner;

    public LoadingCallback(LoginPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object t) {
        Disposable it = (Disposable) t;
        this.owner.getLoginActivity().showLoadingDialog();
    }

    @Override
    public void run() {
        this.owner.getLoginActivity().dismissLoadingDialog();
    }
}
