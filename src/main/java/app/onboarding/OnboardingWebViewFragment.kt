/*
 * Abstract base for onboarding web view screens. It feeds the base web view fragment its web view,
 * layouts, toolbar and refresh container from one view binding. The binding is created in
 * onInitView and cleared in onDestroyView, so the view getters work only between those two calls.
 * It also registers StepNumberBridge, which lets the page set the step title and the
 * stepNumberMissing flag that subclasses read when building menus.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.ui.binding6.OnboardingWebViewBinding as LayoutBinding
import app.api.callback.VeltaZaWebViewPresenter
abstract class OnboardingWebViewFragment : BaseVeltaZaWebViewFragment() {

    /**
     * Must be assigned before veltaZaWebViewPresenter is read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: VeltaZaWebViewPresenter

    var binding: LayoutBinding? = null
    private var shouldDisableSwipeRefreshLayout: Boolean = true
    var stepNumberMissing: Boolean = true

    /**
     * Throws NullPointerException if it is used before onInitView or after onDestroyView.
     */
    private val globalBinding: LayoutBinding
        get() = binding!!

    override fun getAdvancedWebView(): AdvancedWebView {
        return globalBinding.awvWebview
    }

    override fun getErrorScreenLayout(): RelativeLayout {
        return globalBinding.rlGeneralErrorMessage
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout {

        return globalBinding.rlFullScreenVideo
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout {
        return globalBinding.rlNormalScreen
    }

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() {
        return presenter
    }

    override fun getShouldDisableSwipeRefreshLayout(): Boolean {
        return shouldDisableSwipeRefreshLayout
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        // The binding's root view is itself the SwipeRefreshLayout.
        return globalBinding.root
    }

    override fun getToolbar(): Toolbar {
        return globalBinding.tToolbar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        binding = LayoutBinding.bindWebViewInput(layoutInflater)
        return globalBinding.root
    }

    override fun setShouldDisableSwipeRefreshLayout(shouldDisableSwipeRefreshLayout: Boolean) {
        this.shouldDisableSwipeRefreshLayout = shouldDisableSwipeRefreshLayout
    }

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        // Does nothing if the web view is null. Page scripts reach the bridge under this exact
        // name.
        webView?.addJavascriptInterface(
            StepNumberBridge(this),
            "SellerAndroidOnBoardingWebInterface"
        )
    }

}
