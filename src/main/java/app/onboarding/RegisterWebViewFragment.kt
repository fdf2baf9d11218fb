/*
 * Hosts the seller registration page in a web view and gives the base web view fragment this
 * layout's views and the social sign-in presenter. It adds a JavaScript bridge for the page and
 * sends popup windows either to a fresh web view or to deep-link handling. It passes a social
 * token from the route arguments as a cookie. It also runs Google sign-in and sends the resulting
 * ID token to the presenter. The binding exists only from onInitView to onDestroyView, so the view
 * getters must be called in that span.
 */
package app.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import app.binding.webview.CalendarBinding
import app.telemetry.EnvironmentSettingsRepository
import app.events3.ConfigUpdateListener
import app.remoteconfig.RemoteConfigStore
import auth.SocialSignInPresenter
import sms.SmsRetrieverController
import javax.inject.Inject

class RegisterWebViewFragment : BaseVeltaZaWebViewFragment(), ConfigUpdateListener {

    @Inject
    lateinit var presenter: SocialSignInPresenter

    @Inject
    lateinit var smsRetrieverController: SmsRetrieverController

    /**
     * The layout getters below force-unwrap this.
     */
    private var binding: CalendarBinding? = null

    /**
     * Built on the first startGoogleSignIn call and reused after that.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Starts true and is reached by the base class through the overridden getter and setter below.
     */
    private var shouldDisableSwipeRefreshLayout = true

    override val veltaZaWebViewPresenter get() = presenter

    override fun getLogName(): String = "com.midarix.blibli.mta.root.module.register.view.impl.RegisterWebViewFragment"

    override fun getScreenName(): String = "Registration Page"

    override fun getToolbar(): Toolbar {
        return binding!!.tToolbar
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding!!.root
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

    override fun getAdvancedWebView(): AdvancedWebView {
        return binding!!.awvWebview
    }

    override fun getShouldDisableSwipeRefreshLayout(): Boolean {
        return shouldDisableSwipeRefreshLayout
    }

    override fun setShouldDisableSwipeRefreshLayout(value: Boolean) {
        this.shouldDisableSwipeRefreshLayout = value
    }

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        // The page reaches the bridge, which holds this fragment, under the name in JS_INTERFACE.
        getWebView()?.addJavascriptInterface(SignUpBridge(this), JS_INTERFACE)
    }

    override fun onCreateWindow(view: WebView?, message: Message?): Boolean {
        if (view != null) {
            // The message comes from the web view's own handler, and requestFocusNodeHref fills
            // its data from the link that was tapped.
            val href = view.handler.obtainMessage()
            view.requestFocusNodeHref(href)
            // The href message's data holds the link under the "url" key, and it is null when no
            // link has focus.
            val url = href.data?.getString("url")
            if (url == null) {
                // No link under focus: hand the popup request a fresh web view
                context?.let {
                    // The new view shares this fragment's chrome client and settings. It goes back
                    // through the message's WebViewTransport, and sending the message delivers it
                    // so the popup loads into it.
                    val targetWebView = AdvancedWebView(it, null)
                    targetWebView.webChromeClient = webChromeClient
                    setWebViewSettings(targetWebView)
                    (message?.obj as WebView.WebViewTransport).webView = targetWebView
                    message!!.sendToTarget()
                }
            } else {
                // A URL that fails to parse is logged and gives false, so no window is made.
                // Otherwise handleDeepLinkUri decides the result from the parsed URI and the raw
                // string.
                val deepLinkUri = try {
                    Uri.parse(url)
                } catch (e: Exception) {
                    appLogger.error("failed to parse URI when onCreateWindow", e)
                    return false
                }
                return handleDeepLinkUri(deepLinkUri, url)
            }
            return true
        }
        // Without a source web view, no window is opened.
        return false
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        return CalendarBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (deepLinkDataRemoteConfigRepository as RemoteConfigStore).clearDeepLinkConfigs()
        smsRetrieverController.stopSmsRetriever()
        binding = null
    }

    fun startGoogleSignIn() {
        val googleSignInClient = this.googleSignInClient
        if (googleSignInClient != null) {
            // Signing out first clears the last chosen account, so the account picker shows again
            // instead of reusing it.
            googleSignInClient.signOut()
            startActivityForResult(
                googleSignInClient.signInIntent,
                REQUEST_CODE_GOOGLE_SIGN_IN
            )
            return
        }
        // Without a context, no client is built and sign-in does not start.
        context?.let {
            // Requests the user's email and basic profile on top of the default sign-in options.
            val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            builder.requestEmail()
            builder.requestProfile()
            this.googleSignInClient = GoogleSignIn.getClient(it, builder.build())
            // The client exists now, so this call goes on to the sign-in screen
            startGoogleSignIn()
        }
    }

    override fun onStop() {
        super.onStop()
        // Any stop of this fragment, such as leaving the screen, also finishes the hosting
        // activity.
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result for REQUEST_CODE_GOOGLE_SIGN_IN (111) is handled here; other results go
        // only to super.
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. That case is
                // logged and the presenter is not called.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data)
                    .getResult(ApiException::class.java)
                presenter.signIn(
                    account.idToken,
                    SOCIAL_SIGN_IN_GOOGLE
                )
            } catch (error: ApiException) {
                appLogger.error("error when sign up with google", error)
            }
        }
    }

    override fun addCookies(cookieManager: CookieManager) {
        super.addCookies(cookieManager)
        // The token is read from the route's extra map under the Seller-Social-Token key. It is
        // set as a cookie of that name on the environment's base URL, so the registration page
        // receives it. With no token, no cookie is added.
        val socialToken = getWebViewRouteArguments()?.extra?.get(
            SOCIAL_TOKEN
        )
        if (socialToken != null) {
            cookieManager.setCookie(
                (environmentSettingsRepository as EnvironmentSettingsRepository).getBaseUrl(),
                SOCIAL_TOKEN + "=" + socialToken
            )
        }
    }

    private companion object {
        /**
         * Links the intent started in startGoogleSignIn to its result in onActivityResult.
         */
        const val REQUEST_CODE_GOOGLE_SIGN_IN = 111
        const val SOCIAL_SIGN_IN_GOOGLE = "Google"
        const val SOCIAL_TOKEN = "Seller-Social-Token"
        const val JS_INTERFACE = "SellerAndroidRegistrationWebInterface"
    }
}
