/*
 * Dispatches login-screen events from one Kotlin callback type, choosing the action from the
 * integer kind fixed at construction. Kinds 0 to 2 record whether saving a credential succeeded on
 * the presenter. Kinds 3 to 5 start Facebook, Google or biometric sign-in. Kinds 6 and 7 run the
 * activity's login, with 7 first filling the fields from a retrieved credential. Kinds 8 to 10
 * only log credential retrieval failures, and any other kind refreshes the text-field state. Every
 * path returns Unit.
 */
package app.account.ui;

import androidx.credentials.exceptions.CreateCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.NoCredentialException;

import com.midarix.blibli.mta.user.view.LoginActivity;

import callbacks.ActivityCallback;
import credentials.CredentialDetails;
import credentials.CredentialResult;
import fbcore.SdkInitializer;
import fblogin.FacebookLoginHelper;
import logging.AppLogger;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
        // p0 is cast inside each case, so the caller must pass the type that kind expects, or the
        // cast throws ClassCastException. Kind 0 takes a CredentialResult, kinds 1, 2, 8, 9 and 10
        // take exceptions, kind 7 takes a CredentialDetails, and the remaining kinds ignore p0.
        switch (this.kind) {
            case 0: {
                CredentialResult result = (CredentialResult) p0;
                String message = "Save credential success: " + result;
                loginActivity.logger.info(message);
                // Only the success path sets true, and cases 1 and 2 set false, so the presenter
                // flag follows the outcome of the latest save attempt.
                loginActivity.presenter.setCredentialSaved(true);
                return unit;
            }
            case 1: {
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
            case 3: {
                // Cases 3 to 5 act on loginHandlers.host cast to LoginActivity, not on the
                // activity field, and the cast fails if host holds another type.
                LoginActivity host = (LoginActivity) loginActivity.loginHandlers.host;
                host.logger.event("Facebook login");
                // With no callback the login is not started; the NullPointerException is created
                // only to be logged and is never thrown.
                if (host.facebookCallback == null) {
                    NullPointerException error = new NullPointerException("Callback not provided");
                    host.logger.error("Failed Facebook login", error);
                } else {
                    // The SDK is initialised lazily, at most when the shared initialized flag is
                    // still false, and login then requests just the "email" permission.
                    if (!SdkInitializer.initialized.get()) {
                        SdkInitializer.initialize(host.getApplicationContext(), new ActivityCallback(host, 11));
                    }
                    FacebookLoginHelper.getInstance().logIn(host, host.facebookCallback, Collections.singletonList("email"));
                }
                return unit;
            }
            case 4: {
                LoginActivity host = (LoginActivity) loginActivity.loginHandlers.host;
                host.logger.event("Google login");
                // Signing out before building the intent makes the sign-in flow pick an account
                // afresh; the result returns to the activity with request code 4.
                host.googleSignInClient.signOut();
                host.startActivityForResult(host.googleSignInClient.getSignInIntent(), 4);
                return unit;
            }
            case 5: {
                LoginActivity host = (LoginActivity) loginActivity.loginHandlers.host;
                host.logger.event("Biometric");
                // The prompt is built on first use and reused on later taps.
                if (host.biometricPrompt == null) {
                    host.setUpBiometricPrompt();
                }
                host.showBiometricPrompt(false);
                return unit;
            }
            case 6:
                loginActivity.logger.event("Login User Button");
                loginActivity.login();
                return unit;
            case 7: {
                CredentialDetails credential = (CredentialDetails) p0;
                AppLogger logger = loginActivity.logger;
                try {
                    logger.info("Success login via Credential Manager");
                    loginActivity.credentialManagerLogin = true;
                    // Filling both fields before login() means the login runs on the stored id and
                    // password. The credentialManagerLogin flag stays true even if login() throws.
                    loginActivity.binding.loginIdField.setText(credential.getId());
                    loginActivity.binding.passwordField.setText(credential.getPassword());
                    loginActivity.login();
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
                return unit;
            }
            case 8: {
                // Retrieval failures only log, unlike save failures, which also change presenter
                // state.
                Throwable error = (NoCredentialException) p0;
                loginActivity.logger.error(error.getMessage(), error);
                return unit;
            }
            case 9: {
                Throwable error = (GetCredentialCancellationException) p0;
                loginActivity.logger.error(error.getMessage(), error);
                return unit;
            }
            case 10: {
                Throwable error = (Exception) p0;
                loginActivity.logger.error(error.getMessage(), error);
                return unit;
            }
            default:
                // This default runs for every kind outside 0 to 10.
                LoginActivity.onTextFieldChanged(loginActivity);
                return unit;
        }
    }
}
