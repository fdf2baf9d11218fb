/*
 * Serves as both Consumer and Action for a login presenter's Rx stream. The mode picks what accept
 * does, and run always dismisses the login screen's loading dialog.
 */
package app.session;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

public final class BiometricCallback implements Consumer, Action {

    public final int mode;
    public final LoginPresenterImpl owner;

    public BiometricCallback(LoginPresenterImpl owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void accept(Object t) {
        // Mode 0 expects the subscription's Disposable and shows the loading dialog. Any other
        // mode expects a Throwable and logs it as a failed biometric activation.
        switch (this.mode) {
            case 0: {
                Disposable it = (Disposable) t;
                this.owner.getLoginActivity().showLoadingDialog();
                break;
            }
            default: {
                Throwable error = (Throwable) t;
                this.owner.getLogger().error("Failed biometric activation ", error);
            }
        }
    }

    @Override
    public void run() {
        this.owner.getLoginActivity().dismissLoadingDialog();
    }
}
