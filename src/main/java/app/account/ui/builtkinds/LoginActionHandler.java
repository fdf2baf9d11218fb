// The kinds of app.account.ui.LoginActionHandler that live code builds (0-2 the credential-save outcomes, built by
// app/session/LoginPresenterImpl.kt under the alias CredentialSaveCallback; 6 the login button; the default, LoginActivity's
// text listeners), copied unchanged from app/account/ui/LoginActionHandler.java, which stays
// out whole: kinds 3 (Facebook SDK), 4, 5 and 7-10 are built by nothing. Only this header and the imports are new.
package app.account.ui;

import androidx.credentials.exceptions.CreateCredentialCancellationException;

import com.midarix.blibli.mta.user.view.LoginActivity;

import androidx.credentials.CreateCredentialResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kind chosen at construction picks one behaviour: 0 to 2 handle the outcome of saving a
 * credential, 3 to 6 start a login, 7 to 10 handle the outcome of fetching a credential, and any
 * other value reacts to a text field change.
 */
public final class LoginActionHandler implements Function1 {
    public final int kind;
    public final LoginActivity activity;

    public LoginActionHandler(int kind, LoginActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        LoginActivity loginActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // The argument's type depends on kind, so a handler built with the wrong kind
                // fails here with a ClassCastException.
                CreateCredentialResponse result = (CreateCredentialResponse) p0;
                String message = "Save credential success: " + result;
                loginActivity.logger.info(message);
                loginActivity.presenter.setCredentialSaved(true);
                return unit;
            }
            case 1: {
                // A cancelled save is logged as an error and marks the credential as not saved,
                // the same as any other failure in case 2.
                Throwable error = (CreateCredentialCancellationException) p0;
                loginActivity.logger.error(error.getMessage(), error);
                loginActivity.presenter.setCredentialSaved(false);
                return unit;
            }
            case 2: {
                Throwable error = (Exception) p0;
                loginActivity.logger.error(error.getMessage(), error);
                loginActivity.presenter.setCredentialSaved(false);
                return unit;
            }
            case 6:
                loginActivity.logger.event("Login User Button");
                loginActivity.login();
                return unit;
            default:
                LoginActivity.onTextFieldChanged(loginActivity);
                return unit;
        }
    }
}
