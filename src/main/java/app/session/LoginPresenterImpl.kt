/*
 * Runs the login screen's sign-in flow. signIn picks one of five SessionApi sign-in calls from the
 * MFA flag, a social type and a biometric token, and passes the result to SignInResponseHandler
 * and SessionErrorConsumer. attemptAutoLogin, which loadBusinessPartners() calls, either offers to
 * save the credentials and returns, with the credentialSaved setter picking the flow back up, or
 * goes straight to checkBiometricLogin. That step may show an enable-biometric dialog; otherwise
 * it calls checkSession, which is guarded by loginInProgress, marks the user logged in and then
 * subscribes to session events or navigates. The socialLogin and usernameTokenUsed flags that
 * signIn sets decide which of these later steps run.
 */
package app.session

import analytics.AppPreferences
import analytics.SessionPreferences
import app.worker.SessionWorkerController
import api.SessionApi
import app.account.ui.LoginActionHandler as CredentialSaveCallback
import app.account.ui.DialogClickListener
import app.account.ui.LoginNavigationListener
import app.auth.SessionErrorConsumer
import app.chat.ChatOnlineStatusController
import app.core.AnalyticsRepoClassNameSupplier
import app.core.RepoClassNameSupplier
import app.credential.GoogleCredentialHelper
import app.featureflag.FeatureFlagRepository
import app.network.callback.ApiResponseCallback
import biometric.BiometricSupport
import app.action.ReleaseAction
import app.product.ui.ActivityRunnable as PageSelectRunnable
import app.config3.AppConfig
import app.remoteconfig.UrlConfigProvider
import app.remoteconfig2.RemoteConfigStore
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.store.SessionPresenter
import app.session.store2.DelegatingKeyValueRepository
import app.session4.AccessPresenter
import app.tracking.SessionTracker as SessionEventTracker
import app.settings.PreferenceStore as SettingsRepository
import app.startup3.StartupPresenter
import app.telemetry.EnvironmentSettingsRepository
import app.text.TextChecks
import app.tracking.ActivityTracker
import app.ui.dialog.ModalDialogHelper
import app.util4.AppUtils2
import app.util4.withViewProgress
import baseview.BaseView
import app.wrapper.TaggedWrapper
import biometric.crypto.BiometricCryptoHelper
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.model.request.main.AuthenticationSignInRequest
import com.midarix.blibli.mta.lib.model.request.user.UpdateTokenRequest
import com.midarix.blibli.mta.lib.model.response.main.UsernameToken
import com.midarix.blibli.mta.user.model.SocialMediaLoginUiModel
import com.midarix.blibli.mta.user.view.LoginActivity
import com.google.gson.Gson
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.session.LoadingCallback as SignInLifecycleHandler
import app.session.SignInResponseHandler as SignInResultConsumer
import app.session.SessionRestCallback as BusinessPartnerCallback
import javax.inject.Inject
import settings.SettingsRepository as UserApi

/**
 * Most constructor arguments go straight to SessionPresenter, and tokenStore is both kept and
 * passed up. partnerRepository is the SessionApi used for sign-in and partner loading here,
 * separate from the sessionApi handed to the superclass.
 */
class LoginPresenterImpl(
    activity: LoginActivity,
    val partnerStore: EnvironmentSettingsRepository,
    val sessionStore: EnvironmentSettingsRepository,
    val authState: UrlConfigProvider,
    val tokenStore: EnvironmentSettingsRepository,
    repoClassNameSupplier: RepoClassNameSupplier,
    val userSession: SessionPreferences,
    settingsRepository: SettingsRepository,
    sessionApi: SessionApi,
    val partnerRepository: SessionApi,
    analyticsRepoClassNameSupplier: AnalyticsRepoClassNameSupplier,
    sessionUtil: AccessPresenter,
    val biometricPrefs: AppPreferences,
    val gson: Gson,
    val rxScheduler: StartupPresenter,
    chatOnlineStatusController: ChatOnlineStatusController,
    sessionWorkerController: SessionWorkerController,
    eventTracker: SessionEventTracker,
    remoteConfigStore: RemoteConfigStore,
    val featureFlags: FeatureFlagRepository,
    val loginTracker: ActivityTracker,
    val biometricState: TaggedWrapper,
    val cryptoHelper: BiometricCryptoHelper,
    val lastUsername: DelegatingKeyValueRepository
) : SessionPresenter(
    activity, settingsRepository, userSession, sessionApi,
    repoClassNameSupplier, analyticsRepoClassNameSupplier, sessionUtil, tokenStore,
    chatOnlineStatusController, sessionWorkerController, eventTracker, remoteConfigStore
) {

    /**
     * Only onPageHidden assigns this, filling it with the configured environments.
     */
    var businessPartners: List<String>? = null
    var socialMediaLoginUiModel: SocialMediaLoginUiModel? = null
    /**
     * Stops checkSession from running twice at once. checkSession sets it, and markSessionActive,
     * handleSessionError and checkSession's own non-subscribing branches clear it.
     */
    val loginInProgress = AtomicBoolean(false)
    val loginActivity: LoginActivity = activity

    var socialLogin = false
    var usernameTokenUsed = false

    /** The user service (token update); set by the login screen's injector after construction. */
    @Inject
    lateinit var userApi: UserApi

    override fun getLogTag(): String =
        "com.midarix.blibli.mta.root.module.login.presenter.impl.LoginPresenterImpl"

    /**
     * Loads the session for the stored partners signature through partnerRepository. The call
     * shows view progress with a retry action, and SessionRestCallback gets the result together
     * with router.
     */
    fun loadBusinessPartners(router: String?) {
        logger.info("getting available business partner")
        val signature = userSession.partnersSignature
        val upstream = partnerRepository.getSession(signature)
        val view = loginActivity
        val progress = upstream.withViewProgress(view, createRetryActionFor(view, true))
        val observer = progress.subscribeWith(BusinessPartnerCallback(this, view, router))
        addDisposable2(observer)
    }

    /**
     * The session's user type and store are stored (SessionRestCallback): the login goes on with the
     * credential save offer, the biometric offer, then the store's session or the store list.
     */
    fun loadBusinessPartners() {
        attemptAutoLogin()
    }

    fun signIn(
        username: String,
        password: String,
        type: String?,
        accessToken: String?,
        socialToken: String?
    ) {
        // For a username/password login type is null. The request is still built on the
        // biometric-token path, although that path does not use it.
        val request = AuthenticationSignInRequest(username, password, type)
        // socialLogin and usernameTokenUsed are set on each call and persist until the next one
        // on this presenter, steering attemptAutoLogin.
        socialLogin = TextChecks.hasValue(type)
        // The UI model is replaced only for social logins, so a password login leaves the previous
        // value in place. A null access token or type becomes an empty string.
        if (socialLogin)
            socialMediaLoginUiModel = SocialMediaLoginUiModel(token = accessToken.orEmpty(), type = type.orEmpty())

        // This is reset before each attempt so that a biometric token from an earlier call cannot
        // carry over into this one.
        usernameTokenUsed = false
        val token = if (socialToken != null) {
            UsernameToken(username, socialToken).also { usernameTokenUsed = true }
        } else null

        val mfaEnabled = featureFlags.isEnabled("featureFlagMultiFactorAuthentication", true)

        // Branch order matters because social login is checked before the token. Example: type
        // "X", socialToken non-null and MFA on calls signInGatewayWithSsoType, yet
        // usernameTokenUsed stays true, so attemptAutoLogin later goes to
        // checkBiometricLogin(false).
        val call = when {
            !mfaEnabled && socialLogin ->
                partnerRepository.signInWithSsoType(accessToken, request)

            mfaEnabled && socialLogin ->
                partnerRepository.signInGatewayWithSsoType(accessToken, request)

            // The token path ignores both the password and the MFA flag. It sends "Biometric "
            // plus the token as the first argument and the username as the second.
            token != null ->
                partnerRepository.signInByCredentials(
                    "Biometric ${token.token}", token.username
                )

            mfaEnabled ->
                partnerRepository.signInGateway(request)

            else ->
                partnerRepository.signIn(request)
        }

        // The network call runs on the IO scheduler and results arrive on the main thread. The
        // same lifecycle handler class wraps both subscription start and termination.
        val observable = call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(SignInLifecycleHandler(this))
            .doFinally(SignInLifecycleHandler(this))
            .subscribe(
                SignInResultConsumer(this, username, accessToken),
                SessionErrorConsumer(this, accessToken, 1)
            )

        addDisposable2(observable)
    }

    /**
     * Surrounding whitespace is not trimmed, so "  " passes as a username. A password sign-in
     * always passes null for type, access token and social token.
     */
    fun validateAndSignIn(username: String, password: String) {
        if (username.isEmpty()) {
            loginActivity.binding.contentLayout.post(
                PageSelectRunnable(loginActivity, 3, 2)
            )
        } else if (password.isEmpty()) {
            val message = loginActivity.getString(R.string.error_password_is_required)
            loginActivity.showErrorSnackbar(message)
        } else {
            signIn(username, password, null, null, null)
        }
    }

    /**
     * Only a plain password login can offer to save credentials. The stored long is the postpone
     * time that checkBiometricLogin writes; when it is missing it reads as 0, which always counts
     * as due. Example: a value of now + 3 days fails the check, so control falls through to
     * checkBiometricLogin(true).
     */
    fun attemptAutoLogin() {
        if (!socialLogin && !usernameTokenUsed) {
            val savedUsername = biometricPrefs.userSession.userUsername
            val lastLoginTime = biometricPrefs.prefs.getLong(savedUsername, 0)
            if (lastLoginTime <= System.currentTimeMillis()) {
                val activity = loginActivity
                // The save offer appears only when auto login is off. The early return leaves the
                // biometric step to the credentialSaved setter, which runs when a
                // CredentialSaveCallback reports back.
                if (!activity.autoLoginEnabled) {
                    val credential = GoogleCredentialHelper(activity)
                    activity.googleCredentialHelper = credential

                    val u = activity.getUsername()
                    val p = activity.binding.passwordField.text
                    val onSaved = CredentialSaveCallback(0, activity)
                    val onCancelled = CredentialSaveCallback(1, activity)
                    val onFailed = CredentialSaveCallback(2, activity)
                    // saveCredential runs on Dispatchers.IO. The three callbacks differ only by
                    // kind 0, 1 or 2.
                    CoroutineScope(Dispatchers.IO).launch {
                        credential.saveCredential(u, p, onSaved, onCancelled, onFailed)
                    }
                    return
                }
            }
            checkBiometricLogin(true)
        } else {
            checkBiometricLogin(false)
        }
    }

    /**
     * Requests permissions with navigation listeners that carry no user type, then releases the
     * handler once the activity is ready. Clearing loginInProgress lets a later checkSession run.
     */
    override fun markSessionActive() {
        userSession.isFirstLaunch = true
        val activity = loginActivity
        val perm = activity.permissionHandler2
        perm.requestPermission(
            LoginNavigationListener(activity, null, 1),
            LoginNavigationListener(activity, null, 0)
        )
        perm.onActivityReady { ReleaseAction(perm, 0).invoke() }
        loginInProgress.set(false)
    }

    /**
     * Clearing the guard after an error allows another sign-in attempt to reach checkSession.
     */
    override fun handleSessionError(throwable: Throwable) {
        super.handleSessionError(throwable)
        loginInProgress.set(false)
    }

    /**
     * The credential save's outcome (LoginActionHandler kinds 0 to 2): attemptAutoLogin returned to
     * wait for it, so the login goes on with the biometric offer here.
     */
    var credentialSaved = false
        set(value) {
            field = value
            // Every assignment triggers the biometric step, even when the value does not change.
            checkBiometricLogin(true)
        }

    /**
     * The prompt is skipped when the biometric flag is off, or when biometrics are already on for
     * the same username that checkSession last saved. The parameter decides whether the postpone
     * time is written.
     */
    fun checkBiometricLogin(socialLogin: Boolean) {
        val flagEnabled =
            featureFlags.isEnabled("biometric", true)

        if (!flagEnabled ||
            (biometricState.isEnabled() && userSession.userUsername == lastUsername.get())
        ) {
            if (socialLogin) {
                // postpone the next prompt by three days
                val energized = System.currentTimeMillis() + 259200000L
                // The postpone time is keyed by username, and attemptAutoLogin reads it back.
                // 259200000 ms is 72 hours.
                biometricPrefs.prefs.edit()
                    .putLong(biometricPrefs.userSession.userUsername, energized)
                    .apply()
            }
            checkSession()
            return
        }

        val activity = loginActivity
        // On devices without biometric support, biometrics are turned off in the activity's view
        // model and that view model's checkSession continues the flow.
        if (!BiometricSupport.isBiometricSupported(activity)) {
            val vm = activity.loginViewModel
            vm.biometricState.setEnabled(false)
            vm.checkSession()
            return
        }

        // The Allow and Deny answers reach the activity through DialogClickListener kinds 1 and 2.
        val dialog = ModalDialogHelper(
            activity, 1,
            activity.getString(R.string.label_confirmation_enable_biometric),
            activity.getString(R.string.message_confirmation_enable_biometric), 1
        )
        dialog.setPrimaryButton(
            activity.getString(R.string.action_allow),
            DialogClickListener(1, activity)
        )
        dialog.setSecondaryButton(
            activity.getString(R.string.action_deny),
            DialogClickListener(2, activity)
        )
        dialog.showDialog(false)
    }

    fun checkSession() {
        // An early return here also skips saving lastUsername and the token update below.
        if (this.loginInProgress.get()) return
        this.loginInProgress.set(true)
        this.userSession.run {
            setSessionRefreshRetryCount(0)
            setLoggedIn(true)
            // For a single business partner, a stored store code lets the flow subscribe to
            // session events with the guard still set. A missing store code logs the user out
            // instead.
            if (isSingleBp()) {
                if (storeCode != null) {
                    subscribeSessionEvents()
                } else {
                    loginInProgress.set(false)
                    loginActivity.logout()
                }
            } else {
                // For multiple business partners, navigation carries the user type once
                // permissions are handled, and the guard is cleared straight away.
                val userType = this.userType
                val perm = loginActivity.permissionHandler2
                perm.requestPermission(
                    LoginNavigationListener(loginActivity, userType, 1),
                    LoginNavigationListener(loginActivity, userType, 0)
                )
                perm.onActivityReady { ReleaseAction(perm, 0).invoke() }
                loginInProgress.set(false)
            }
        }
        // This runs on every branch, logout included. checkBiometricLogin compares against it.
        lastUsername.save(this.userSession.userUsername)

        val token = this.tokenStore.getFcmToken()
        // The push token is sent only when it has text and the user type is 2. ApiResponseCallback
        // receives the same token.
        if (TextChecks.hasText(token) && this.userSession.userType == 2) {
            val activity = this.loginActivity
            val request = UpdateTokenRequest(
                "ANDROID", "", token
            )
            val useCase = userApi.updateToken(request)
            val upstream = useCase.withViewProgress(
                activity, createRetryActionFor(activity, true)
            )
            val observer =
                upstream.subscribeWith(ApiResponseCallback(this, activity, token))
            this.addDisposable2(observer)
        }
    }

    override fun onPageShown() {
        super.onPageShown()
        // Showing the page clears the active live chat session flag.
        biometricPrefs.setHasActiveCylaRiaLiveChatSession(false)
    }

    override fun onPageHidden() {
        super.onPageHidden()
        // Arrays.asList gives a fixed-size list backed by the environments array, so add or remove
        // calls on businessPartners throw.
        businessPartners = Arrays.asList(*AppConfig.environments)
    }

    override fun onDetach(view: BaseView) {
        val activity = loginActivity
        // Confirming the no-internet dialog (DialogDismissCallback) re-submits the current form
        // fields through the same validation as a manual sign-in.
        activity.loginViewModel.validateAndSignIn(
            activity.getUsername(),
            activity.binding.passwordField.text
        )
    }
}
