/*
 * Shows one announcement from the general announcement dialog's pager: the title goes in a
 * TextView and the HTML content is loaded into a WebView. onAttach keeps the parent dialog if this
 * fragment is nested in AnnouncementGeneralDialog. onViewCreated reads the announcement model from
 * the arguments and fills the views. handleUrlClick is a companion function that takes the
 * fragment as a parameter and uses its context, settings repository, logger and parent dialog.
 * Matching links are sent to launchDeepLink and close that dialog; any other link is sent out as
 * an ACTION_VIEW intent.
 */
package announcement.survey.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.binding3.ShimmerContentBinding
import app.binding4.AnnouncementPageBinding as BindingHolder
import app.product.ui.MultiModeWebViewClient
import app.returns.launchDeepLink
import app.telemetry.EnvironmentSettingsRepository
import app.util4.setVisible
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementGeneralUiModel
import javax.inject.Inject

class AnnouncementFragment : BaseFragment() {


    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! calls in this class only
     * hold between those two calls.
     */
    var binding: BindingHolder? = null

    /**
     * Stays null when the parent fragment is not an AnnouncementGeneralDialog; handleUrlClick then
     * opens the deep link but has no dialog to dismiss.
     */
    var parentDialog: AnnouncementGeneralDialog? = null


    override fun getLogName(): String {
        return "com.midarix.blibli.mta.base.root.module.announcement.view.impl.AnnouncementGeneralFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast gives null instead of throwing when the parent is another type or absent.
        parentDialog = parentFragment as? AnnouncementGeneralDialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BindingHolder.inflateShimmerWebView(inflater)
        return binding!!.rootLinear
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the model under this key are missing, nothing runs: the title stays
        // unset, the shimmer is not shown and the WebView stays empty.
        arguments?.getParcelable<AnnouncementGeneralUiModel>("ANNOUNCEMENT_GENERAL_UI_MODEL")?.let { announcement ->
            (binding!!.secondary as TextView).text = announcement.title
            (binding!!.container as ShimmerContentBinding).shimmerLayout.setVisible()

            // The CSS makes images fill the width with their height scaled to match, removes body
            // margin and padding, and breaks long words so text stays inside the width. The
            // content is inserted as it is, without escaping.
            val formattedHtml = "<style>   " +
                    "img{width: 100% !important; height: auto !important;}" +
                    "   body{margin:0px; padding:0px; width: 100%; overflow-wrap: break-word; word-wrap: break-word; word-break: break-all; word-break: break-word;}" +
                    "</style>" +
                    "<body>${announcement.content}</body>"

            (binding!!.tertiary as WebView).run {
                // With a null base URL and a null history URL, the markup is loaded as UTF-8 HTML.
                loadDataWithBaseURL(null, formattedHtml, "text/html; charset=utf-8", "UTF-8", null)
                // Asks the WebView's parents not to intercept its touch events, so gestures reach
                // the page content.
                requestDisallowInterceptTouchEvent(true)
                // The client is built with this fragment and the mode value 4.
                this.webViewClient = MultiModeWebViewClient(this@AnnouncementFragment, 4)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // itself lives on.
        binding = null
    }

    companion object {

        // Seller center and "mta" links open inside the app and close the dialog; other links go to an external viewer.
        fun handleUrlClick(fragment: AnnouncementFragment, uri: Uri): Boolean {

            // With no context, the click is reported as not handled.
            val contextLet = fragment.context ?: return false
            val host = fragment.environmentSettingsRepository.veltaZaUrl
            if (uri.host.orEmpty() == Uri.parse(host).host) {
                launchDeepLink(contextLet, uri)
                // The dialog is dismissed first, and then its listener's items are cleared, in the
                // same order onBackPressed uses.
                fragment.parentDialog?.apply {
                    dismissAllowingStateLoss()
                    dismissListener?.clearItems()
                }
            } else {
                if (uri.scheme == "mta") {
                    launchDeepLink(contextLet, uri)
                    fragment.parentDialog?.apply {
                        dismissAllowingStateLoss()
                        dismissListener?.clearItems()
                    }
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // When no activity can handle the intent, nothing is opened, but the function
                    // still returns true.
                    when (intent.resolveActivity(contextLet.packageManager)) {
                        null -> {
                        }
                        else -> {
                            fragment.appLogger.debug("starting activity with uri $uri")
                            intent.setData(uri)
                            // The context is read again, and any exception from startActivity is
                            // logged rather than thrown.
                            fragment.context?.let { context ->
                                try {
                                    context.startActivity(intent)
                                } catch (ex: Throwable) {
                                    fragment.appLogger.error(ex.message, ex)
                                }
                            }
                        }
                    }
                }
            }
            // Every path that gets past the context check counts as handled.
            return true
        }
    }

    override fun getScreenName(): String {
        return "General Announcement Item Bottom Sheet"
    }


}
