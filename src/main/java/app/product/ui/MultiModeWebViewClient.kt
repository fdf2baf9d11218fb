/*
 * Provides a single WebViewClient that serves three announcement screens and picks the behaviour
 * by an integer mode. Link clicks are handed to the owner's own URL handler: mode 3 goes to the
 * agreement dialog, mode 4 to the announcement fragment, and mode 5 to the survey dialog. The
 * owner is cast to the concrete screen type inside each callback, so a mode that does not match
 * the owner fails with ClassCastException when the callback runs. Only mode 4 adds behaviour after
 * a page finishes loading. Every other callback defers to the superclass.
 */
package app.product.ui

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.UiUtils
import com.midarix.blibli.mta.base.root.core.base.DispatchRunnable as IndexedRunnable
import announcement.survey.view.AnnouncementAgreementDialog
import announcement.survey.view.AnnouncementFragment
import announcement.survey.view.AnnouncementSurveyDialog
import app.binding3.ShimmerContentBinding

/**
 * One web view client shared by several screens; [mode] selects the screen that [owner] is.
 */
@Suppress("DEPRECATION")
class MultiModeWebViewClient(owner: Any, val mode: Int) : WebViewClient() {

    /**
     * The cast runs at construction, so an owner that does not implement
     * View.OnCreateContextMenuListener fails immediately rather than on the first callback.
     */
    val owner: View.OnCreateContextMenuListener = owner as View.OnCreateContextMenuListener

    // Modes 0-2 and the dialog constructor: MultiModeWebViewClientUnbuiltKinds (nothing constructs them).

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        var handled = false
        // In this deprecated String overload, any mode other than 3 or 4, including 5, goes to the
        // survey dialog. The request overload below instead sends unknown modes to the superclass.
        when (mode) {
            3 -> {
                // The handler's Boolean is returned as is; true tells the WebView the URL was
                // handled and must not be loaded. A null URL falls back to the default behaviour.
                if (url != null) {
                    return AnnouncementAgreementDialog.openLink(
                        owner as AnnouncementAgreementDialog,
                        Uri.parse(url)
                    )
                }
                return super.shouldOverrideUrlLoading(view, url as String?)
            }
            4 -> {
                if (url != null) {
                    return AnnouncementFragment.handleUrlClick(
                        owner as AnnouncementFragment,
                        Uri.parse(url)
                    )
                }
                return super.shouldOverrideUrlLoading(view, url as String?)
            }
            else -> {
                if (url != null) {
                    return AnnouncementSurveyDialog.handleUri(
                        owner as AnnouncementSurveyDialog,
                        Uri.parse(url)
                    )
                }
                return super.shouldOverrideUrlLoading(view, url as String?)
            }
        }
        return handled
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (this.mode) {
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (this.mode) {
            4 -> {
                super.onPageFinished(view, url)
                val fragment = owner as AnnouncementFragment
                // The page can finish after the fragment is detached, so the shimmer and the
                // posted runnable are skipped in that case; binding is then assumed non-null.
                if (fragment.isAdded()) {
                    val binding = fragment.binding!!
                    UiUtils.hide((binding.container as ShimmerContentBinding).shimmerLayout)
                    // If the fragment has no view, nothing is posted; otherwise
                    // IndexedRunnable(fragment, 20) runs 500 ms later on the view's queue.
                    fragment.view?.postDelayed(IndexedRunnable(fragment, 20), 500L)
                }
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or a request without a URL falls back to the superclass in every mode.
        when (mode) {
            5 -> {
                return request?.url?.let {
                    AnnouncementSurveyDialog.handleUri(
                        owner as AnnouncementSurveyDialog,
                        it
                    )
                } ?: super.shouldOverrideUrlLoading(view, request)
            }
            3 -> {
                return request?.url?.let {
                    AnnouncementAgreementDialog.openLink(
                        owner as AnnouncementAgreementDialog,
                        it
                    )
                } ?: super.shouldOverrideUrlLoading(view, request)
            }
            4 -> {
                return request?.url?.let {
                    AnnouncementFragment.handleUrlClick(
                        owner as AnnouncementFragment,
                        it
                    )
                } ?: super.shouldOverrideUrlLoading(view, request)
            }
            else -> return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * All modes use the superclass behaviour for load errors, HTTP errors and SSL errors.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        when (mode) {
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        when (mode) {
            else -> super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (mode) {
            else -> super.onReceivedSslError(view, handler, error)
        }
    }
}
