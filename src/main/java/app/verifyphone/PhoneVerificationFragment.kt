/*
 * Shows the phone-verification web page in a web view and feeds it codes read from SMS.
 * startRegistration, part of the host interface also passed to the JavaScript bridge, starts the
 * SMS user consent flow. A successful consent screen restarts that flow. The helper's success
 * callback hands the code to OtpSubmitCallback, which calls the page's submitOtp. The view binding
 * lives from onInitView to onDestroyView, the helper is stopped in onDestroy, and both back paths
 * open MainActivity with the task cleared.
 */
package app.verifyphone

import registration.RegistrationWebInterfaceListener as RegistrationWebHost
import registration.SellerRegistrationWebInterface as RegistrationWebInterface
import app.databinding.CalendarBinding
import app.api.callback.VeltaZaWebViewPresenter
import androidx.appcompat.widget.Toolbar
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.accessibility.hide
import app.accessibility.show
import app.intent.applyClearTaskFlags
import app.sms.SmsOtpListener as SmsRetrieverHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import javax.inject.Inject
import com.midarix.blibli.mta.R

class PhoneVerificationFragment : BaseVeltaZaWebViewFragment(), RegistrationWebHost {

    @Inject
    lateinit var presenter: VeltaZaWebViewPresenter

    /**
     * Non-null only between onInitView and onDestroyView; every getter below uses !!, so calling
     * one outside that window throws.
     */
    private var binding: CalendarBinding? = null

    /**
     * Set when the support URL is visited and never cleared in this class, so every later history
     * update skips the base handling.
     */
    private var isRegistrationPage = false

    /**
     * Runs at construction, before any view exists, so pull-to-refresh stays off for this screen.
     */
    init { setShouldDisableSwipeRefreshLayout(true) }

    /**
     * Lazy creation matters because otpConsentLauncher is declared below; a plain initializer
     * would run first and read it while still unset. The context and pattern are captured on first
     * access.
     */
    private val smsRetrieverHelper: SmsRetrieverHelper by lazy {
        SmsRetrieverHelper(
            context = context,
            activityResultLauncher = otpConsentLauncher,
            otpPattern = commonConfigSharedPreference.otpSmsPattern,
            onSuccess = OtpSubmitCallback(this),
            onFailure = { exception -> logSubmitError(exception) }
        )
    }

    // Restarts the SMS user consent flow once the consent screen returns successfully.
    val otpConsentLauncher = registerForActivityResult(StartActivityForResult()) {
        // Any other result code, such as a cancelled consent screen, leaves the consent flow
        // stopped.
        if (it.resultCode == Activity.RESULT_OK) {
            smsRetrieverHelper.startSmsUserConsent2()
        }
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout = binding!!.rlNormalScreen

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout =
        binding!!.rlFullScreenVideo

    override fun getToolbar(): Toolbar? = null

    override fun onInitToolbar() {
        // The toolbar starts hidden; doUpdateVisitedHistory shows it only on the support page.
        binding!!.tToolbar.hide()
    }

    override fun getErrorScreenLayout(): RelativeLayout = binding!!.rlGeneralErrorMessage

    override fun getAdvancedWebView(): AdvancedWebView = binding!!.awvWebview

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() = presenter

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = binding!!.root

    override fun getLogName(): String =
        "com.midarix.blibli.mta.root.module.verifyphone.view.PhoneNumberVerificationWebViewFragment"

    override fun getScreenName(): String = "Phone Number Verification"

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Returns true, so the back press counts as handled even when context is null and nothing is
     * started.
     */
    override fun onBackPressed(): Boolean {
        context?.let {
            val intent = Intent(it, MainActivity::class.java)
            intent.applyClearTaskFlags()
            it.startActivity(intent)
        }

        return true
    }

    override fun onWebBackPressed() {
        context?.let {
            val intent = Intent(it, MainActivity::class.java)
            intent.applyClearTaskFlags()
            it.startActivity(intent)
        }
    }

    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        defaultDoUpdateVisitedHistory: () -> Unit,
    ) {
        // This is exact string equality, so a URL with an extra query or trailing slash is treated
        // as another page.
        val supportUrl = urlRemoteConfigRepository.getSupportUrl()
        when {
            supportUrl == url -> {
                isRegistrationPage = true
                binding!!.apply {
                    tToolbar.apply {
                        title = getString(R.string.module_seller_registration_support)
                        // The toolbar's navigation button takes the same route as the system back
                        // press, to MainActivity.
                        setNavigationOnClickListener {
                            onBackPressed()
                        }
                        show()
                    }
                }
            }
            !isRegistrationPage -> super.doUpdateVisitedHistory(
                view,
                url,
                defaultDoUpdateVisitedHistory
            )
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The base interfaces are set up first; the name given here is the global object the page uses
     * to reach this fragment.
     */
    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        webView?.addJavascriptInterface(
            RegistrationWebInterface(this),
            "SellerAndroidRegistrationWebInterface"
        )
    }

    override fun startRegistration() {
        // Each call starts a fresh consent request; the launcher above restarts it after a
        // successful consent screen.
        smsRetrieverHelper.startSmsUserConsent2()
    }

    internal fun logSubmitOtp() {
        appLogger.info("submit otp to web view")
    }

    private fun logSubmitError(exception: Exception) {
        appLogger.error(exception.message, exception)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Reading smsRetrieverHelper here creates it if nothing used it earlier; the check stops
        // only a listener that is registered.
        if (smsRetrieverHelper.isRegistered) {
            smsRetrieverHelper.stopListening()
        }
    }
}
