package com.midarix.blibli.mta.user.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.cylaria.view.chatroom.CylaRiaRoomActivity;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;

import app.account.ui.ActivityInjector;
import app.auth.compose.LoginActivityAction;
import app.account.ui.ForgotPasswordFragment;
import app.account.ui.LoginActionHandler;
import app.account.ui.LoginOtpVerificationFragment;
import app.action.PermissionRequester;
import app.base.BaseActivity;
import app.config2.SellerUrls;
import app.logging3.Logger2;
import app.partners.PartnersView;
import app.session.LoginPresenterImpl;
import app.telemetry.LoginResultCallback;
import app.ui.binding5.LoginScreenBinding;
import app.ui.dialog.ModalDialogHelper;

import analytics.SessionPreferences;
import featureflag.FeatureFlagRepository;

import kotlin.Unit;

/**
 * The login screen: a login id and a password field with the login and forgot-password actions.
 * It hands what the user types to its presenter, which signs in and reports back through the
 * members below; the social, credential-manager and biometric logins go through
 * {@link LoginActionHandler}.
 */
public class LoginActivity extends BaseActivity implements PartnersView {
    /** Set once the injector has filled the fields below (see ActivityInjector, index 0). */
    public boolean injected;
    public SessionPreferences sessionPreferences;
    public SessionPreferences sessionManager;
    public FeatureFlagRepository featureFlagRepository;
    public LoginPresenterImpl presenter;
    public PermissionRequester permissionHandler2;
    public final Logger2 logger;
    public LoginScreenBinding binding;
    /** The token handed to the password change screen when the password has expired. */
    public String token;
    /** The username that the last sign-in answer named (the account dialog). */
    public String lastUsername;
    public int failureCount;
    /** The screen's SMS retriever; SignInResponseHandler ends its wait at the end of each sign-in attempt. */
    public final app.sms.SmsRetrieverHolder smsRetriever = new app.sms.SmsRetrieverHolder();
    /** True while the fields were filled from a credential of the credential manager. */
    public boolean credentialManagerLogin;
    /** True once the credential save has been offered, so it is not offered again. */
    public boolean autoLoginEnabled;
    public Object googleCredentialHelper;
    public Object facebookCallback;
    public Object callbackManager;
    public GoogleSignInClient googleSignInClient;
    public BiometricPrompt biometricPrompt;
    /** Starts a screen that continues the login (multi-factor authentication) and waits for its result. */
    public ActivityResultLauncher<Intent> googleSignInLauncher;

    public LoginActivity() {
        this.logger = this.lifecycleLogger;
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        googleSignInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> new LoginResultCallback(this, 9).onActivityResult(result));
        binding = LoginScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The reset password screen hands back the username and the new password.
        String username = getIntent().getStringExtra("username");
        String password = getIntent().getStringExtra("password");
        if (username != null) {
            binding.loginIdField.setText(username);
        }
        if (password != null) {
            binding.passwordField.setText(password);
        }
        binding.loginIdField.addTextChangeListener(new LoginActionHandler(11, this));
        binding.passwordField.addTextChangeListener(new LoginActionHandler(11, this));
        binding.loginButton.setOnClickListener(view -> new LoginActionHandler(6, this).invoke(view));
        binding.forgotPasswordButton.setOnClickListener(view -> new LoginActivityAction(2, this).invoke());
        onTextFieldChanged(this);
    }

    /** The login button is enabled only while both fields hold text. */
    public static void onTextFieldChanged(LoginActivity activity) {
        LoginScreenBinding binding = activity.binding;
        if (binding != null) {
            binding.loginButton.setEnabled(!binding.loginIdField.getText().trim().isEmpty()
                    && !binding.passwordField.getText().isEmpty());
        }
    }

    /** The notification permission's answer goes to the request that the session step made (permissionHandler2). */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHandler2.request != null) {
            permissionHandler2.request.onRequestPermissionsResult(grantResults, requestCode);
        }
    }

    public final String getUsername() {
        return binding.loginIdField.getText().trim();
    }

    public final FeatureFlagRepository getFeatureFlags() {
        return featureFlagRepository;
    }

    public final LoginPresenterImpl getLoginViewModel() {
        return presenter;
    }

    public final void login() {
        presenter.validateAndSignIn(getUsername(), binding.passwordField.getText());
    }

    public final void setUpBiometricPrompt() {
        biometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        logger.info("Biometric authentication succeeded");
                        presenter.checkSession();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence message) {
                        logger.info("Biometric authentication error " + errorCode + ": " + message);
                    }
                });
    }

    /** Shows the prompt; auto tells a prompt that the screen opens by itself from a tap. */
    public final void showBiometricPrompt(boolean auto) {
        if (biometricPrompt == null) {
            setUpBiometricPrompt();
        }
        logger.info("Show biometric prompt, auto: " + auto);
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.title_biometric_prompt))
                .setDescription(getString(R.string.description_biometric_prompt))
                .setNegativeButtonText(getString(R.string.btn_dialog_authentication_biometric_not_now))
                .build();
        biometricPrompt.authenticate(info);
    }

    public final void trackLogin(String source, String status, String label) {
        presenter.getLoginTracker().logSignIn(source, status, label);
    }

    /** The presenter reports the end of a login that could not go on (no business partner). */
    public final void onLoginFinished(boolean success, String username) {
        logger.info("Login finished for " + username + ", success: " + success);
        dismissLoading();
        if (!success) {
            failureCount++;
        }
    }

    public final void showLoginError(String errorCode, String errorMessage, String trackingLabel) {
        failureCount++;
        logger.info("Login failed with " + errorCode + " (" + trackingLabel + ")");
        showErrorSnackbar(errorMessage.isEmpty() ? getString(R.string.text_system_error) : errorMessage);
    }

    public final void showErrorDialog(int titleRes, int messageRes, int type) {
        ModalDialogHelper dialog = new ModalDialogHelper(this, type, getString(titleRes), getString(messageRes));
        dialog.setPrimaryButton(getString(R.string.ok), modal -> {
            modal.dismissDialog();
            return Unit.INSTANCE;
        });
        dialog.showDialog(true);
    }

    /** The chosen store was terminated: the user can only close the dialog and log in again. */
    public final void showTerminatedDialog(boolean cancelable, String businessPartnerName) {
        ModalDialogHelper dialog = new ModalDialogHelper(this, 1, businessPartnerName == null ? "" : businessPartnerName,
                getString(R.string.inactive));
        dialog.setPrimaryButton(getString(R.string.ok), modal -> {
            modal.dismissDialog();
            return Unit.INSTANCE;
        });
        dialog.showDialog(cancelable);
    }

    public final void showForgotPassword() {
        showFragment(new ForgotPasswordFragment());
    }

    public final void showLoginOtpVerification() {
        showFragment(LoginOtpVerificationFragment.Companion.newInstance());
    }

    /** Opens the phone number setting page of the seller site for a user who must verify the phone. */
    public final void openWebUrl() {
        String url = new SellerUrls().getPhone_number_setting_url();
        if (url != null && !url.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public final void showCylaRiaLiveChat() {
        startActivity(new Intent(this, CylaRiaRoomActivity.class));
    }

    public final void hideLoading() {
        dismissLoading();
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public final void showInactiveStoreDialog(String businessPartnerName) {
        showTerminatedDialog(false, businessPartnerName);
    }

    @Override
    public final void showInvalidStoreDialog(String message) {
        showError(message);
    }

    @Override
    public final void showGenerateAccessError() {
        showSystemError();
    }

    /** The session is active: the main screen takes over. */
    @Override
    public final void onSessionActive() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public String getScreenName() {
        return "Login Page";
    }

    @Override
    public String getLogName() {
        return "com.midarix.blibli.mta.user.view.LoginActivity";
    }
}
