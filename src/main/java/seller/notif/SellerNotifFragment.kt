/*
 * Plugs this fragment's view-binding views into the web view base fragment: the error, normal and
 * full-screen video layouts, the web view, the swipe refresh root and the toolbar.
 * setupJavascriptInterface registers NotifJsInterface under a fixed name, so page script can
 * toggle the reset button through setResetButtonEnabled. The binding lives from onInitView to
 * onDestroyView, and every getter uses !!, so they are valid only in that window.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package seller.notif

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.util4.onThrottledClick
import app.ui.binding6.SellerNotifBinding as LayoutBinding
import app.api.callback.VeltaZaWebViewPresenter
import com.midarix.blibli.mta.R

class SellerNotifFragment : BaseVeltaZaWebViewFragment() {

    /**
     * Must be assigned before the base first reads veltaZaWebViewPresenter, or the getter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: VeltaZaWebViewPresenter

    private var binding: LayoutBinding? = null

    /**
     * Starts true and changes only through setShouldDisableSwipeRefreshLayout.
     */
    private var shouldDisableSwipeRefreshLayout: Boolean = true

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onInitToolbar() {
        super.onInitToolbar()
        // Lets the fragment take part in options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun getErrorScreenLayout(): RelativeLayout {
        return binding!!.rlGeneralErrorMessage
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout {
        return binding!!.rlNormalScreen
    }

    override fun getAdvancedWebView(): AdvancedWebView {
        return binding!!.awvWebviewSetting
    }

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() {
        return presenter
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        // The layout root is itself the SwipeRefreshLayout.
        return binding!!.root
    }

    override fun getShouldDisableSwipeRefreshLayout(): Boolean {
        return shouldDisableSwipeRefreshLayout
    }

    override fun setShouldDisableSwipeRefreshLayout(shouldDisable: Boolean) {
        this.shouldDisableSwipeRefreshLayout = shouldDisable
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout {
        return binding!!.rlFullScreenVideo
    }

    override fun getScreenName(): String {
        return "Other Notification Page"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super keeps the binding readable while super.onDestroyView runs.
        binding = null
    }

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        // With no web view, nothing is registered; the name must match the identifier the page
        // script calls.
        webView?.addJavascriptInterface(
            NotifJsInterface(this),
            "SellerAndroidWebNotifInterface"
        )
    }

    override fun getToolbar(): Toolbar {
        // Throws ClassCastException if extraView is not a Toolbar.
        return binding!!.extraView as Toolbar
    }

    override fun shouldShowToolbarHomeMenuItem(): Boolean = true

    companion object {
        const val DEFAULT_INDEX = 0

        // Recolours the reset button and attaches or removes its throttled click handler.
        fun setResetButtonEnabled(fragment: SellerNotifFragment, isEnabled: Boolean) {
            // Enabled uses white text and disabled uses grey500; a null context (detached
            // fragment) skips the recolour but still updates the click handler.
            if (isEnabled) {
                fragment.context?.let { context ->
                    fragment.binding!!.titleView
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                fragment.context?.let { context ->
                    fragment.binding!!.titleView
                        .setTextColor(ContextCompat.getColor(context, R.color.grey500))
                }
            }
            if (isEnabled) {
                // Taps are throttled with a 1000 ms window; each tap dismisses the no-internet
                // dialog.
                fragment.binding!!.titleView.onThrottledClick(1000L) {
                    fragment.dismissNoInternetConnectionDialog2()
                }
            } else {
                // Removing the listener leaves the disabled button inert.
                fragment.binding!!.titleView.setOnClickListener(null)
            }
        }
    }
}
