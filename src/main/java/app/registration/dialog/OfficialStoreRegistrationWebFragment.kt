/*
 * Hosts an official-store registration or renewal web page in the base web view fragment,
 * supplying its views from one binding and its presenter from a settable field. The page drives
 * native confirm dialogs: submitRegistration shows a ConfirmDialog whose positive button calls
 * evaluateJSCallback, which closes it and runs the page's named callback. Back presses first ask
 * the page whether its form is filled. Every view getter needs the binding, which lives from
 * onInitView to onDestroy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.registration.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.AttributeItemBinding
import app.onboarding.EvaluationCallback
import app.ui.ConfirmDialog
import app.api.callback.VeltaZaWebViewPresenter
import app.util4.AppUtils2
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment

class OfficialStoreRegistrationWebFragment : BaseVeltaZaWebViewFragment() {

    /**
     * Must be assigned before the base class reads veltaZaWebViewPresenter, which returns it as
     * is; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: VeltaZaWebViewPresenter

    private var binding: AttributeItemBinding? = null
    /**
     * Filled from the isRenewal argument in onViewCreated; it picks the screen name, so true
     * yields "renew-os-confirmation" and false "upgrade-os-confirmation".
     */
    var isRenewal: Boolean = false

    inner class JsBridge {
        @Suppress("UNUSED")
        @JavascriptInterface
        fun onSubmitRegistration(requestCode: Int, tagName: String, titleText: String, callbackName: String, messageText: String, actionLabel: String) {
            // The dialog's positive button runs this lambda, so the page hears back only on that
            // press.
            submitRegistration(requestCode, tagName, titleText, { result -> evaluateJSCallback(callbackName, result) }, messageText, actionLabel)
        }
    }

    override fun onInitView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AttributeItemBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getScreenName(): String {
        return if (isRenewal) "renew-os-confirmation" else "upgrade-os-confirmation"
    }

    override fun onInitToolbar() {
        setHasOptionsMenu(true)
        super.onInitToolbar()
        getToolbar().setNavigationOnClickListener { _ -> onBackPressed() }
    }

    override fun getToolbar(): Toolbar {
        return binding!!.tToolbar
    }

    override fun shouldShowToolbarHomeMenuItem(): Boolean = true

    override fun getAdvancedWebView(): AdvancedWebView {
        return binding!!.awvWebviewSetting
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding!!.root
    }

    override fun getErrorScreenLayout(): RelativeLayout {
        return binding!!.rlGeneralErrorMessage
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout {
        return binding!!.rlNormalScreen
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout {
        return binding!!.rlFullScreenVideo
    }

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() {
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isRenewalValue: Boolean? = arguments?.getBoolean("isRenewal")
        // With no arguments bundle the value is null and goes to toBooleanOrFalse; a bundle
        // without the key gives false from getBoolean.
        isRenewal = AppUtils2.toBooleanOrFalse(isRenewalValue)
    }

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        // Page script reaches the dialog bridge (its cancel, submit, request-sent and rejected
        // dialogs) through this global name, so renaming it breaks the page.
        webView?.addJavascriptInterface(app.registration.dialog.JsBridge(this), "SellerAndroidOfficialStoreRegisterWebInterface")
    }

    override fun setupUploadDocumentRegexes() {
        getWebViewRouteArguments()?.url?.let { url ->
            val officialStoreUploadDocumentRegex = Regex(url, RegexOption.LITERAL)
            supportUploadDocumentRegexes.add(officialStoreUploadDocumentRegex)
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true at once, before the page answers; what happens next depends on
        // EvaluationCallback, which receives the isFormFilled result.
        webView?.evaluateJavascript("window.officialStoreRegistration.isFormFilled()", EvaluationCallback(this, 5))
        return true
    }

    fun submitRegistration(requestCode: Int, tagName: String, titleText: String, callback: (ConfirmDialog) -> Unit, messageText: String, actionLabel: String?) {
        val currentActivity: FragmentActivity? = activity
        if (currentActivity != null) {
            // Nothing is shown when the fragment has no activity; otherwise the dialog is built
            // once the view lifecycle has reached at least CREATED.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // requestCode is the dialog's icon, tagName its title, titleText its message; messageText labels the
                // positive button and actionLabel the negative one (no second button when it is null).
                val confirmDialog = ConfirmDialog(currentActivity, requestCode, tagName, titleText)
                confirmDialog.setPositiveButton(messageText, callback)
                if (actionLabel != null) {
                    confirmDialog.setNegativeButton(actionLabel) { it.dismiss() }
                }
                confirmDialog.showCancelable(false)
            }
        }
    }

    /**
     * Answers the page: closes the confirm dialog and calls the page's global function callbackName.
     */
    fun evaluateJSCallback(callbackName: String, dialog: ConfirmDialog) {
        dialog.dismiss()
        // callbackName is used verbatim with "()" appended, so "onDone" runs onDone() in the page;
        // its result is ignored.
        webView?.evaluateJavascript("$callbackName()", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
