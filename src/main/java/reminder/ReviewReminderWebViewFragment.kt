/*
 * Runs the review reminder web page inside the shared WebView fragment and links it to native
 * dialogs. One binding supplies every view the base class asks for, and the toolbar is hidden
 * while a learn-more menu item stays available. A JavaScript bridge lets the page open the preview
 * sheet. showReviewReminderDialog turns a JSON payload into a confirm dialog whose buttons call
 * window functions named in it. doUpdateVisitedHistory closes the host activity on chat list URLs
 * unless the positive button has just cleared ignoreNextNavigation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package reminder

import analytics.CylaRiaRepository
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import app.api.callback.VeltaZaWebViewPresenter
import app.remoteconfig.UrlConfigProvider
import app.router2.Router
import app.ui.ConfirmDialog
import app.util4.setGone
import app.binding.webview.CalendarBinding
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.lib.model.ReviewReminderDialogPayloadModel
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import com.midarix.blibli.mta.R

class ReviewReminderWebViewFragment : BaseVeltaZaWebViewFragment(), ReviewReminderHost {

    /**
     * Created in onInitView and cleared in onDestroyView; the view getters dereference it with !!,
     * so they must only be called while the view exists.
     */
    private var binding: CalendarBinding? = null

    // While true, navigation to the chat pages closes the screen; the positive dialog action clears it once
    private var ignoreNextNavigation = true

    @Inject
    lateinit var presenter: VeltaZaWebViewPresenter

    @Inject
    lateinit var cylaRiaRepository: CylaRiaRepository

    /**
     * Called by the preview sheet once the page's reset script has finished.
     */
    fun logResetButtonState() {
        appLogger.log("reset review reminder preview button state")
    }

    /**
     * This and logNegativeAction run from the confirm dialog's script callbacks in
     * showReviewReminderDialog.
     */
    fun logPositiveAction() {
        appLogger.log("Review Reminder positive action")
    }

    fun logNegativeAction() {
        appLogger.log("Review Reminder negative action")
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() {
        return presenter
    }

    override fun getScreenName(): String {
        return "Review Reminder Page"
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        // The binding root is itself the SwipeRefreshLayout.
        return binding!!.root
    }

    override fun getAdvancedWebView(): AdvancedWebView {
        return binding!!.awvWebview
    }

    override fun getErrorScreenLayout(): RelativeLayout {
        return binding!!.rlGeneralErrorMessage
    }

    override fun getToolbar(): Toolbar {
        return binding!!.tToolbar
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout {
        return binding!!.rlFullScreenVideo
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout {
        return binding!!.rlNormalScreen
    }

    override val webViewEngineTrackerName: String get() {
        return "Create Broadcast Chat Product Review Reminder Page"
    }

    override fun onInitToolbar() {
        super.onInitToolbar()
        // The menu is enabled before the toolbar view is hidden, and its items come from
        // onCreateOptionsMenu.
        setHasOptionsMenu(true)
        setGone(getToolbar())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items already in the menu so that only this fragment's menu resource remains.
        menu.clear()
        inflater.inflate(R.menu.menu_video_input, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_learn_more -> {
                // Without an attached activity nothing opens, yet the item still counts as
                // handled.
                activity?.let { context ->
                    val sellerUrlConfig = (urlRemoteConfigRepository as UrlConfigProvider).config
                    Router.openDeepLinkUri(
                        activity = context,
                        uri = Uri.parse(sellerUrlConfig.reviewReminderLearningUrl)
                    )
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        // Page script reaches the bridge under this name, which is added after the base setup has
        // run.
        webView?.addJavascriptInterface(
            ReviewReminderJsInterface(this),
            "SellerAndroidChatWebInterface"
        )
    }

    override fun showReviewReminderDialog(json: String?) {
        activity?.let { context ->
            var payLoad: ReviewReminderDialogPayloadModel? = null
            // A null string or any parse exception leaves the payload null, so no dialog appears.
            try {
                if (json != null)
                    payLoad = gson.fromJson(
                        json,
                        object : TypeToken<ReviewReminderDialogPayloadModel>() {}.type
                    )
            } catch (_: Exception) {
            }
            // A missing type defaults to 1, and missing texts default to empty strings.
            payLoad?.let { payload ->
                val dialog = ConfirmDialog(
                    context,
                    payload.type?.toInt() ?: 1,
                    payload.title ?: "",
                    payload.message ?: ""
                ).apply {
                    setPositiveButton(payload.positiveButtonMessage ?: "") {
                        // Lets the next history update through instead of closing the screen.
                        ignoreNextNavigation = false
                        // The action name is appended to window. and run as script: for example,
                        // sendReminder() runs window.sendReminder(), and the log line is written
                        // from its result callback.
                        webView?.evaluateJavascript("window.${payload.positiveButtonAction}") {
                            logPositiveAction()
                        }
                        it.dismiss()
                    }
                    setNegativeButton(payload.negativeButtonMessage ?: "") {
                        webView?.evaluateJavascript("window.${payload.negativeButtonAction}") {
                            logNegativeAction()
                        }
                        it.dismiss()
                    }
                }
                gdnDialog = dialog
                dialog.showCancelable(true)
            }
        }
    }

    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        defaultDoUpdateVisitedHistory: () -> Unit
    ) {
        if (ignoreNextNavigation.not()) {
            // Resetting at once makes the pass one-shot, so only the first update after the
            // positive button skips the chat check.
            ignoreNextNavigation = true
            super.doUpdateVisitedHistory(view, url, defaultDoUpdateVisitedHistory)
            return
        }

        // A matching chat URL closes the host activity and skips the default history handling; any
        // other URL falls through to it.
        if (cylaRiaRepository.matchesConversationList(url) || cylaRiaRepository.matchesListAppLink(
                url
            )
        ) {
            (webViewActivityListener as WebViewActivity?)?.onCloseRequested()
            return
        }

        super.doUpdateVisitedHistory(view, url, defaultDoUpdateVisitedHistory)
    }

}
