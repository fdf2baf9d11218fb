/*
 * Hosts the seller wallet web page in a WebView fragment and adds biometric unlock to it. The base
 * fragment drives the lifecycle and asks this class for its views, toolbar, presenter and swipe
 * behaviour, all read through a binding that exists only between onInitView and onDestroyView. A
 * JavaScript bridge and a flow collector both receive this fragment and can reach its public
 * dialog and prompt methods. The view model's isBiometricEnabled flag picks the path. When it is
 * unset, an encrypt cipher is authenticated and handed to getSessionToken. When it is set, a
 * decrypt cipher built from the stored IV unlocks a token, which is passed to the page's withdraw
 * function.
 */
package com.midarix.blibli.mta.root.module.sellerwallet.view.impl

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.order.model.BiometricAuthCallback
import biometric.BiometricSupport
import app.order.model.CryptographyManager
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import androidx.biometric.BiometricPrompt.CryptoObject
import app.binding.webview.CalendarBinding
import app.ui.dialog.ModalDialogHelper
import adapter.AppViewModelFactory
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import app.menu.RootMenuFragment
import org.json.JSONObject
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import androidx.biometric.BiometricPrompt.PromptInfo
import app.router.LevelRouter
import app.util4.getEnglishString
import app.util4.sendTrackerModel
import biometric.crypto.ToastFactory
import app.wallet.SellerWalletJsBridge
import app.wallet.biometric.SellerWalletViewModel
import app.wallet.sellerWalletFlowCollector

/**
 * Each override below supplies something the base web-view fragment needs. The view getters go
 * through viewBinding, so they only work while the view exists.
 */
@Keep
class SellerWalletWebViewFragment : BaseVeltaZaWebViewFragment() {
    /**
     * Created lazily by viewModels, so the injected viewModelFactory must be set before the first
     * access.
     */
    val viewModel: SellerWalletViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private var _viewBinding: CalendarBinding? = null
    /**
     * Throws NullPointerException if read before onInitView or after onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!
    val bindingContext: Context get() = viewBinding.root.context
    /**
     * Starts true. The base class reads and changes it through the getter and setter pair below.
     */
    private var shouldDisableSwipeRefreshLayout = true

    @Inject
    lateinit var presenter: SellerCenterWebViewPresenter

    @Inject
    lateinit var cryptographyManager: CryptographyManager

    /**
     * Held so that handleBiometricResult can dismiss the activation dialog once authentication
     * succeeds.
     */
    private var biometricActivationDialog: ModalDialogHelper? = null

    override val webViewEngineTrackerName: String get() = "Seller Wallet Landing Page"

    override fun getLogName(): String {
        return SellerWalletWebViewFragment::class.java.name
    }

    override fun getScreenName(): String {
        return "Seller Wallet Page"
    }

    override fun getAdvancedWebView(): AdvancedWebView {
        return viewBinding.awvWebview
    }

    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter get() {
        return presenter
    }

    override fun getErrorScreenLayout(): RelativeLayout {
        return viewBinding.rlGeneralErrorMessage
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        // The binding's root view is itself the SwipeRefreshLayout.
        return viewBinding.root
    }

    override fun getAccessName(): String? {
        return "ACCESS_MENU_SELLER_WALLET"
    }

    override fun getShouldDisableSwipeRefreshLayout(): Boolean = shouldDisableSwipeRefreshLayout

    override fun setShouldDisableSwipeRefreshLayout(shouldDisableSwipeRefreshLayout: Boolean) {
        this.shouldDisableSwipeRefreshLayout = shouldDisableSwipeRefreshLayout
    }

    override fun shouldShowFloatingCylaRiaChatButton(): Boolean = false

    override fun getToolbar(): Toolbar {
        return viewBinding.tToolbar
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout {
        return viewBinding.rlFullScreenVideo
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout {
        return viewBinding.rlNormalScreen
    }

    override fun onInitToolbar() {
        setHasOptionsMenu(true)
        super.onInitToolbar()
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to the container.
        // The returned root becomes the fragment's view.
        _viewBinding = CalendarBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onLogout() {
        context?.let {
            authenticationController.logout(it, false, false)
        }
    }

    override fun onUnauthorized(redirectUrl: String?, errorState: Int?) {
        // The flag is set before routing. If the parent is not a RootMenuFragment, or navigateTo
        // yields null, the base implementation handles the redirect instead.
        unauthorized = true
        (parentFragment as? RootMenuFragment)?.navigateTo(
            errorState,
            getPageTitle(),
            screenName,
            redirectUrl
        )
            ?: super.onUnauthorized(redirectUrl, errorState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so base teardown can still reach views through the getters.
        _viewBinding = null
    }

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        // Added after the base interfaces. Page scripts reach the bridge under
        // SELLER_WALLET_INTERFACE. Nothing is added when webView is null.
        webView?.addJavascriptInterface(SellerWalletJsBridge(this), SELLER_WALLET_INTERFACE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            sellerWalletFlowCollector(this@SellerWalletWebViewFragment)
        }
    }

    /**
     * The try is the function's expression. Decryption needs both the cipher authenticated by the
     * prompt and stored ciphertext. If either is missing, data stays null. Any exception from
     * loading, decrypting or the withdraw call is only logged.
     */
    private fun decryptBiometricResult(result: AuthenticationResult) = try {
        val cipher = result.cryptoObject?.cipher
        val cipherWrapper =
            cryptographyManager.loadEncryptedData(bindingContext) ?: run {
                appLogger.info("CiphertextWrapper is null")
                null
            }
        val data = when {
            cipher != null && cipherWrapper?.cipherText != null ->
                cryptographyManager.decryptMap(cipherWrapper.cipherText!!, cipher)

            else -> null
        }
        val token = data?.get("token")?.toString() ?: ""
        withdrawWithToken(token)
        appLogger.info("call withdrawWithToken")
    } catch (e: Exception) {
        appLogger.error("Failed login biometric ${e.message}}", e)
    }

    /**
     * Enrolment path. The flag is set to true even when the result carries no cipher.
     */
    private fun encryptBiometricResult(result: AuthenticationResult) {
        result.cryptoObject?.cipher?.let { cipher ->
            viewModel.getSessionToken(cipher)
        }
        viewModel.isBiometricEnabled = true
    }

    /**
     * The path is chosen from isBiometricEnabled at the moment the callback fires: decrypt the
     * stored token when it is set, enrol otherwise.
     */
    private fun handleBiometricResult(result: AuthenticationResult) {
        biometricActivationDialog?.dismissDialog()
        when {
            viewModel.isBiometricEnabled ->
                decryptBiometricResult(result)

            else ->
                encryptBiometricResult(result)
        }
        appLogger.info("Dismiss biometric")
    }

    /**
     * Returns false when the "biometric" flag is off (it defaults to true), the device is
     * unsupported, or biometrics are already enabled.
     */
    fun isEligibleToShowActivateBiometricDialog(): Boolean {
        val biometricFeatureEnabled =
            featureFlagRepository.isEnabled("biometric", true)
        if (!biometricFeatureEnabled ||
            !BiometricSupport.isBiometricSupported(bindingContext) ||
            viewModel.isBiometricEnabled
        ) {
            return false
        }
        // The cutoff is now minus 2,592,000,000 ms (30 days). A prompt recorded 31 days ago is
        // older than the cutoff, so the method returns true. One from 29 days ago returns false.
        val xDaysAgo =
            ((System.currentTimeMillis()) - (30.toDuration(DurationUnit.DAYS).inWholeMilliseconds))
        return xDaysAgo > viewModel.lastBiometricPrompt
    }

    fun showActivateBiometricDialog() {
        biometricActivationDialog = ModalDialogHelper(
            requireContext(),
            1,
            getString(R.string.title_dialog_activate_fingerprint_or_face),
            getString(R.string.description_dialog_activate_fingerprint_or_face)
        ).apply {
            setPrimaryButton(getString(R.string.activate)) {
                // Passing true makes a successful authentication show the activation toast.
                showBiometricPrompt(isActivateFromDialog = true)
            }
            setSecondaryButton(getString(R.string.not_now)) {
                it.dismissDialog()
            }
            // The date recorded here is the lastBiometricPrompt that the 30-day check above
            // compares against.
            showWithCallback {
                viewModel.registerBiometricPromptDate()
            }
        }
    }

    fun showBiometricPrompt(isActivateFromDialog: Boolean = false) {
        // Null when the fragment is detached. biometricPrompt is then null too, and the
        // authenticate calls below do nothing.
        val executor = context?.let { ContextCompat.getMainExecutor(it) }
        val biometricCallback = BiometricAuthCallback(
            onAuthError = { errorCode ->
                // Error code 7 falls back to entering the password
                when (errorCode) {
                    // Other error codes are ignored.
                    7 -> {
                        showModalEnterPassword()
                    }
                }
            },
            onAuthSuccess = { result ->
                handleBiometricResult(result)
                if (isActivateFromDialog) {
                    // Shown only when the prompt was opened from the activation dialog. It is a
                    // toast lasting 5000 ms.
                    ToastFactory.create(
                        bindingContext,
                        getString(R.string.main_biometric_activated_banner_message),
                        5000L,
                        3,
                        true
                    )?.show()
                }
            }
        )
        val biometricPrompt = executor?.let { BiometricPrompt(this, it, biometricCallback) }
        val promptInfo = PromptInfo.Builder()
            .setTitle(getString(R.string.title_biometric_prompt))
            .setSubtitle(getString(R.string.description_biometric_prompt))
            .setNegativeButtonText(getString(R.string.btn_dialog_authentication_biometric_not_now))
            .setConfirmationRequired(false)
            .build()
        try {
            when {
                viewModel.isBiometricEnabled -> {
                    val cipherWrapper =
                        cryptographyManager.loadEncryptedData(bindingContext) ?: run {
                            appLogger.info("CiphertextWrapper is null")
                            // Returns from showBiometricPrompt, so no prompt appears.
                            return
                        }
                    val initializationVector = cipherWrapper.initializationVector

                    fun onCipher(cipher: Cipher) {
                        biometricPrompt?.authenticate(promptInfo, CryptoObject(cipher))
                    }

                    try {
                        // Must use the same secret key and stored IV as the encryption did. 128 is
                        // the GCM authentication tag length in bits.
                        val getCipherInstance = Cipher.getInstance("AES/GCM/NoPadding").apply {
                            init(
                                Cipher.DECRYPT_MODE,
                                cryptographyManager.getOrCreateSecretKey(),
                                GCMParameterSpec(128, initializationVector)
                            )
                        }
                        onCipher(getCipherInstance)
                    } catch (e: Exception) {
                        // Any failure turns biometrics off and clears the stored data, so the next
                        // call takes the enrolment branch. An invalidated key also gets an
                        // explanatory toast.
                        appLogger.error("Failed to decrypt", e)
                        if (e is KeyPermanentlyInvalidatedException) showErrorBlue3Toast(getString(R.string.cant_activate_biometric_due_to_new_account_detected))
                        viewModel.isBiometricEnabled = false
                        context?.let { cryptographyManager.clearEncryptedData(it) }
                    }
                }

                else -> {
                    // Enrolment uses a fresh encrypt cipher. Its result later goes through
                    // encryptBiometricResult.
                    val cipher = cryptographyManager.createEncryptCipher()
                    biometricPrompt?.authenticate(promptInfo, CryptoObject(cipher))
                }
            }
        } catch (e: Exception) {
            // Also covers failures building the encrypt cipher or starting authentication. Any
            // pending authentication is cancelled.
            appLogger.error("Failed show biometric prompt: ", e)
            biometricPrompt?.cancelAuthentication()
        }
    }

    fun showModalEnterPassword() {
        // Hands control to the page's own password modal. The result callback only logs.
        webView?.evaluateJavascript(
            "window.wallet.showModalEnterPassword()",
        ) {
            appLogger.info("do evaluate show modal enter password")
        }
    }

    /**
     * The title is the English text of the resource, whatever the device locale. The current url
     * is reported as the destination.
     */
    fun trackErrorDialog(internalResId: Int) {
        context?.let {
            sendTrackerModel(
                it,
                errorTrackerController.buildErrorTrackerModel(
                    null,
                    title = getEnglishString(it, internalResId),
                    messageTitle = "1",
                    destinationApi = url,
                    pageType = ErrorPageTypeEnum.DIALOG,
                    sourceScreen = screenName
                )
            )
        }
    }

    private fun withdrawWithToken(token: String) {
        // JSONObject.quote wraps the token in quotes and escapes it, so it reaches the script as
        // one string literal.
        webView?.evaluateJavascript(
            "window.wallet.withdrawWithToken(${JSONObject.quote(token)})",
        ) {
            appLogger.info("do evaluate withdraw with token")
        }
    }

    override fun openDeeplinkParser(deepLinkUri: Uri) {
        // Deep links go through LevelRouter with the route target from this page's arguments, when
        // present.
        LevelRouter.postDeepLink(1, deepLinkUri, this, getWebViewRouteArguments()?.target, "ForgotPassword")
    }

    companion object {
        /**
         * The global name under which page scripts call SellerWalletJsBridge.
         */
        private const val SELLER_WALLET_INTERFACE = "SellerWalletInterface"
    }
}
