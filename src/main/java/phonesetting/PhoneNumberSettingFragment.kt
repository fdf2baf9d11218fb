/*
 * Serves the phone number setting page as a web view screen: it gives its base class the views
 * from a CalendarBinding and its presenter, and connects the page's registration JavaScript bridge
 * to an SMS OTP listener. The listener is built lazily by PhoneSettingSwitchFunction kind 0 on the
 * first read of registrationController, using activityLauncher and two OtpCallbackFunction
 * handlers, one for success and one for failure. startRegistration starts SMS user consent on that
 * listener, and onDestroy stops it if it is registered. binding is set in onInitView and cleared
 * in onDestroyView, so the view getters, which use !!, throw outside that span.
 */
package phonesetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import baseview.PageLifecycleListener
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import registration.RegistrationWebInterfaceListener
import registration.SellerRegistrationWebInterface
import resultcallback.ResultCallbackFunction
import app.binding.webview.CalendarBinding
import app.sms.SmsOtpListener
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter

class PhoneNumberSettingFragment : BaseVeltaZaWebViewFragment(), RegistrationWebInterfaceListener {
    @JvmField
    var binding: CalendarBinding? = null
    @JvmField
    var presenter: SellerCenterWebViewPresenter? = null
    @JvmField
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallbackFunction(this, 15))
    @JvmField
    val registrationController = lazy(PhoneSettingSwitchFunction(this, 0))

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.phonesetting.view.PhoneNumberSettingWebViewFragment"
    }

    public override fun getScreenName(): String {
        return "Phone Number Setting Page"
    }

    override fun getAdvancedWebView(): AdvancedWebView {
        return binding!!.awvWebview
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout {
        return binding!!.rlFullScreenVideo
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout {
        return binding!!.rlNormalScreen
    }

    override fun getErrorScreenLayout(): RelativeLayout {
        return binding!!.rlGeneralErrorMessage
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding!!.root
    }

    /**
     * Mirrors lateinit behaviour: a null presenter throws UninitializedPropertyAccessException
     * rather than returning null.
     */
    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter get() {
        val p = presenter
        if (p == null) throw UninitializedPropertyAccessException("lateinit property presenter has not been initialized")
        return p
    }

    override fun getPresenter(): PageLifecycleListener {
        val p = presenter
        if (p == null) throw UninitializedPropertyAccessException("lateinit property presenter has not been initialized")
        return p
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading value here creates the listener if startRegistration never ran; stopListening is
        // only called when it reports itself registered.
        val smsOtpListener = (registrationController.value as SmsOtpListener)
        if (smsOtpListener.isRegistered) (registrationController.value as SmsOtpListener).stopListening()
	
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone; later view getter calls throw
        // NullPointerException until onInitView runs again.
        binding = null
    }

    override fun onInitToolbar() {
        setHasOptionsMenu(true)
        super.onInitToolbar()
    }

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // base class receives the root view.
        val binding0 = CalendarBinding.inflate(layoutInflater)
        binding = binding0
        return binding0!!.getRoot()
    }

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        val webView: WebView? = this.webView
        // Exposes SellerRegistrationWebInterface to page JavaScript under this name; nothing is
        // registered when webView is null.
        webView?.addJavascriptInterface(SellerRegistrationWebInterface(this), "SellerAndroidRegistrationWebInterface")
    }

    override fun getToolbar(): Toolbar? {
        return binding!!.tToolbar
    }

    override fun shouldShowToolbarHomeMenuItem(): Boolean {
        return true
    }

    override fun startRegistration() {
        val c = (registrationController.value as SmsOtpListener)
        c.startSmsUserConsent2()
    }

    companion object {
        @JvmStatic
        fun logOtpSubmitted(fragment: PhoneNumberSettingFragment) {
			fragment.appLogger.info("submit otp to web view")
		}

        @JvmStatic
        fun logOtpError(fragment: PhoneNumberSettingFragment, exception: Exception) {
			fragment.appLogger.error(exception.message, exception)
		}

        @JvmField
        val REQUEST_CODE = 0
    }
}
