/*
 * Shows the seller care live chat page in a web view built on BaseVeltaZaWebViewFragment and links
 * it to the parent fragment that implements SellerCareChatHost. When a page finishes loading, it
 * injects a listener that turns the page's message events into calls on a
 * CylaRiaLiveChatJsInterface registered in setupJavascriptInterface. That bridge reports back
 * through parentListener, viewModel and appLogger. The binding exists only between onInitView and
 * onDestroyView, and every layout getter depends on it. recreateWebView hands the reset to the
 * parent, which must be a ProfileCallbacks.
 */
package cylaria

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.product.ui.TypedCallbackObserver
import app.activity.MultiActionHandler
import checkout.BillingPresenter
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.binding.webview.CalendarBinding
import app.api.callback.VeltaZaWebViewPresenter
import contract.SellerCareChatHost
import contract.SellerCareWebViewCallback
import javax.inject.Inject
import app.util4.hide
import app.util4.show
import com.midarix.blibli.mta.R
class GiftTarget : BaseVeltaZaWebViewFragment(), SellerCareWebViewCallback {
    /**
     * Taken from parentFragment in onAttach when it implements SellerCareChatHost, otherwise null.
     * It is cleared in onDestroyView, so JS callbacks that arrive outside that window reach no
     * host.
     */
    var parentListener: SellerCareChatHost? = null

    @Inject
    lateinit var presenter: VeltaZaWebViewPresenter

    @Inject
    lateinit var viewModel: BillingPresenter

    /**
     * Non-null only from onInitView to onDestroyView, and each layout getter below dereferences it
     * with !!.
     */
    private var binding: CalendarBinding? = null
    /**
     * Reported through getShouldDisableSwipeRefreshLayout. It starts true until the setter changes
     * it.
     */
    private var shouldDisableSwipeRefresh = true

    /**
     * The host is cast to ProfileCallbacks so its lifecycleScope runs ResetCylaRiaLambda once the
     * host is at least CREATED. With no host, nothing happens.
     */
    override fun recreateWebView() {
        parentListener?.let { host ->
            (host as ProfileCallbacks).lifecycleScope.launchWhenCreated(ResetCylaRiaLambda(host, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun getLogName(): String = "com.midarix.blibli.mta.root.module.sellercarelivechat.view.impl.CylaRiaLiveChatWebViewFragment"
    override fun getScreenName(): String =
        "Seller Care Live Chat Page"

    override fun getShouldDisableSwipeRefreshLayout(): Boolean = shouldDisableSwipeRefresh
    override fun setShouldDisableSwipeRefreshLayout(disable: Boolean) { shouldDisableSwipeRefresh = disable }

    /**
     * The base setup runs first. Then a bridge bound to this fragment is exposed under the name
     * that the injected script calls. If webView is null, nothing is added.
     */
    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        webView?.addJavascriptInterface(CylaRiaLiveChatJsInterface(this), "CylaRiaLiveChatJsInterface")
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_seller_center_web_view, menu)
    }

    override fun onInitView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // This makes onCreateOptionsMenu run, which adds the refresh item handled in
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        // The fragment's own layoutInflater is used, not the parameter, and the root is inflated
        // without attaching to viewGroup.
        binding = CalendarBinding.inflate(this.layoutInflater)
        return binding!!.root
    }

    /**
     * The binding's root is itself the SwipeRefreshLayout.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
        binding!!.root
    override fun getToolbar(): Toolbar =
        binding!!.tToolbar
    override fun getFullScreenVideoRelativeLayout(): RelativeLayout =
        binding!!.rlFullScreenVideo
    override fun getErrorScreenLayout(): RelativeLayout =
        binding!!.rlGeneralErrorMessage
    override fun getNormalScreenRelativeLayout(): RelativeLayout =
        binding!!.rlNormalScreen
    override fun getAdvancedWebView(): AdvancedWebView =
        binding!!.awvWebview

    override fun handleOnPageStarted() { }

    /**
     * The listener is injected after the base handling on every finished load. Messages with empty
     * data, or with an id matching none of the four values, are ignored. The result callback
     * ignores the value and only logs.
     */
    override fun handleOnPageFinished() {
        super.handleOnPageFinished()
        // Forwards the chat page's message events to CylaRiaLiveChatJsInterface.
        webView?.evaluateJavascript(
            """window.addEventListener('message', function(e) {var data = e.data;if (!data) {return} else if (data.id == 'blibli.livechat.initial') {CylaRiaLiveChatJsInterface.initialChat()}  else if (data.id == 'blibli.livechat.endchat') {CylaRiaLiveChatJsInterface.showChatEndedNotification()} else if (data.id == 'blibli.livechat.message') {CylaRiaLiveChatJsInterface.showChatMessageNotification()} else if (data.id == 'blibli.livechat.close') {CylaRiaLiveChatJsInterface.finish()}})""",
            { logEvaluatedJsCallback(this) }
        )
    }

    /**
     * A failure, such as calling before the binding exists, is logged and not rethrown, so calls
     * from ProfileCallbacks during visibility changes cannot crash here.
     */
    override fun hideToolbar() {
        try {
            getToolbar().hide()
        } catch (ex: Exception) {
            appLogger.error(ex.message, ex)
        }
    }

    override fun showToolbar() {
        try {
            // The toolbar is initialised again each time it is shown, before it is made visible.
            onInitToolbar()
            getToolbar().show()
        } catch (ex: Exception) {
            appLogger.error(ex.message, ex)
        }
    }

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentListener = parentFragment as? SellerCareChatHost
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel.viewState is observed only while the view lifecycle is active, and updates go
        // to this fragment through MultiActionHandler.
        viewModel.viewState.observe(viewLifecycleOwner, TypedCallbackObserver(19, MultiActionHandler(this, 2)))
    }

    /**
     * Data setup consists only of registering the JavaScript bridge.
     */
    override fun setupData() = setupJavascriptInterface()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_refresh) {
            reloadUrl()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A request for the URL already shown is consumed by returning true, so it is not loaded
     * again. Any other URL is left to the base class.
     */
    override fun shouldOverrideUrlLoading(url: String): Boolean {
        if (url == getCurrentUrl()) {
            return true
        }
        return super.shouldOverrideUrlLoading(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After these are released, layout getters must wait for onInitView again, and the bridge
        // no longer reaches the host.
        binding = null
        parentListener = null
    }

    companion object {
        /**
         * Used as the evaluateJavascript result callback. It only logs, whatever the script
         * returned.
         */
        fun logEvaluatedJsCallback(fragment: GiftTarget) { fragment.appLogger.info("evaluated seller live care JS close callback") }

        /**
         * Lets CylaRiaLiveChatJsInterface log through this fragment's appLogger.
         */
        fun appLoggerOf(fragment: GiftTarget) = fragment.appLogger
    }
}
