// Stays out of the build: nothing constructs MultiModeWebViewClient in modes 0-2 or through its dialog constructor, and these parts need more than small fixes.
package app.product.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import O6.p_2
import com.facebook.FacebookDialogException
import com.facebook.FacebookServiceException
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramAuthorizationWebViewActivity
import com.midarix.blibli.mta.product.view.ProductPreviewActivity
import app.login.Z_2
import app.login.f0_2
import java.util.regex.Pattern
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

// Modes 0-2 and the dialog constructor of MultiModeWebViewClient, moved here unchanged.
@Suppress("DEPRECATION")
class MultiModeWebViewClientUnbuiltKinds(owner: Any, val mode: Int) : WebViewClient() {

    /**
     * Cast once at construction, so an owner that does not implement
     * View.OnCreateContextMenuListener fails here with ClassCastException. Each mode later casts
     * it again to its own type (f0_2, ProductPreviewActivity or
     * InstagramAuthorizationWebViewActivity), and a mode paired with the wrong owner fails at that
     * cast.
     */
    val owner: View.OnCreateContextMenuListener = owner as View.OnCreateContextMenuListener

    /**
     * Fixes mode 1, the only mode whose branches cast owner to f0_2.
     */
    constructor(dialog: f0_2) : this(dialog, 1)

    /**
     * Returning true stops the WebView from loading the URL. Mode 0 loads everything, and mode 2
     * takes handleRedirect's answer, falling back to the default when it is null. Any mode other
     * than 0 to 2 gets the default, so only mode 1 reaches the shared return at the end.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        var handled = false
        when (mode) {
            0 -> return false
            1 -> {
                val uri = Uri.parse(url)
                // The version segment is optional and lazily matched, so both /dialog/share and
                // /v2.0/dialog/share count as dialog paths while /login does not. A URL without a
                // path is never a dialog path.
                val isDialogPath = uri.path != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.path)
                val dialog = owner as f0_2
                // Mode 1 needs a non-null url, because the !! throws otherwise. A URL starting
                // with dialog.b is turned into a bundle and is always reported as handled,
                // whichever outcome follows.
                if (url!!.startsWith(dialog.b)) {
                    val bundle = dialog.c(url)
                    // Each value falls back through other keys: the error name comes from error
                    // then error_type, and the message from error_msg, then error_message, then
                    // error_description.
                    val error = bundle.getString("error") ?: bundle.getString("error_type")
                    val errorMessage = bundle.getString("error_msg")
                        ?: bundle.getString("error_message")
                        ?: bundle.getString("error_description")
                    val errorCodeString = bundle.getString("error_code")
                    // The code becomes -1 when the key is absent, when Z_2.M accepts the string,
                    // or when it is not an integer: "190" gives 190 and "abc" gives -1.
                    val errorCode = if (errorCodeString != null && !Z_2.M(errorCodeString)) {
                        try {
                            Integer.parseInt(errorCodeString)
                        } catch (e: NumberFormatException) {
                            -1
                        }
                    } else {
                        -1
                    }
                    // The bundle goes to the listener only when Z_2.M holds for both error and
                    // message and no code was parsed.
                    if (Z_2.M(error) && Z_2.M(errorMessage) && errorCode == -1) {
                        val listener = dialog.c
                        // dialog.x is set before the listener runs, so a second matching URL
                        // cannot call it again. With no listener nothing happens here and the
                        // dialog stays open.
                        if (listener != null && !dialog.x) {
                            dialog.x = true
                            listener.b(bundle, null)
                            dialog.dismiss()
                        }
                    } else if (error != null && (error == "access_denied" || error == "OAuthAccessDeniedException")) {
                        dialog.cancel()
                    } else if (errorCode == 4201) {
                        // Code 4201 is treated like a denial, so the dialog is cancelled.
                        dialog.cancel()
                    } else {
                        // Every other outcome, including an error name with code -1, is wrapped
                        // with its code, name and message and passed to dialog.e.
                        val requestError = p_2(errorCode, error, errorMessage)
                        dialog.e(FacebookServiceException(requestError, errorMessage))
                    }
                    handled = true
                } else if (url.startsWith("fbconnect://cancel")) {
                    dialog.cancel()
                    handled = true
                } else if (!isDialogPath && !url.contains("touch")) {
                    // Links outside the dialog flow are opened by another app
                    handled = try {
                        // When no app can open the link, handled turns false and the WebView loads
                        // the link itself. Dialog paths and URLs containing "touch" skip this step
                        // and also stay in the WebView.
                        dialog.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        true
                    } catch (e: ActivityNotFoundException) {
                        false
                    }
                }
            }
            2 -> {
                // handleRedirect gives a nullable answer, and null means it made no decision.
                val result = InstagramAuthorizationWebViewActivity.handleRedirect(
                    owner as InstagramAuthorizationWebViewActivity,
                    url
                )
                return result ?: super.shouldOverrideUrlLoading(view, url)
            }
            else -> return super.shouldOverrideUrlLoading(view, url)
        }
        return handled
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            1 -> {
                super.onPageStarted(view, url, favicon)
                val dialog = owner as f0_2
                // Mode 1 shows dialog.e when a page starts and dismisses it when the page
                // finishes, both only while dialog.y is false, so the two calls pair up.
                if (!dialog.y) {
                    dialog.e?.show()
                }
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            0 -> {
                super.onPageFinished(view, url)
                // Mode 0 reveals the WebView only after the page has loaded, then shows the view
                // model's preview content. A value that is not a String makes the cast fail.
                val activity = owner as ProductPreviewActivity
                UiUtils.setVisible(activity.getBinding().webView, true)
                ProductPreviewActivity.showPreviewContent(
                    activity,
                    activity.getViewModel().previewContent.value as String?
                )
            }
            1 -> {
                super.onPageFinished(view, url)
                val dialog = owner as f0_2
                if (!dialog.y) {
                    dialog.e?.dismiss()
                }
                dialog.g?.setBackgroundColor(Color.TRANSPARENT)
                dialog.d?.visibility = View.VISIBLE
                dialog.f?.visibility = View.VISIBLE
                dialog.T = true
            }
            2 -> {
                super.onPageFinished(view, url)
                // Mode 2 closes the loading dialog and marks the load successful whenever a page
                // finishes.
                val activity = owner as InstagramAuthorizationWebViewActivity
                activity.dismissLoadingDialog()
                InstagramAuthorizationWebViewActivity.setLoadSuccessful(activity, true)
            }
            else -> super.onPageFinished(view, url)
        }
    }

    /**
     * This is the request overload. Mode 1 has no branch here and takes the default, which on the
     * platform forwards to the String overload. Mode 2 passes the request's Uri rather than a
     * String to handleRedirect, and a null request gives it null.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (mode) {
            0 -> return false
            2 -> {
                val parsed = InstagramAuthorizationWebViewActivity.handleRedirect(
                    owner as InstagramAuthorizationWebViewActivity,
                    request?.url
                )
                return parsed ?: super.shouldOverrideUrlLoading(view, request)
            }
            else -> return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        when (mode) {
            1 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Mode 1 turns a load error into a FacebookDialogException carrying its
                // description, code and failing URL, and hands it to the dialog through e.
                val error = FacebookDialogException(description, errorCode, failingUrl)
                (owner as f0_2).e(error)
            }
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        when (mode) {
            2 -> {
                super.onReceivedHttpError(view, request, errorResponse)
                val activity = owner as InstagramAuthorizationWebViewActivity
                activity.logger.log("Received http error on instagram web view")
                // Every HTTP error is logged. Only one that has a response and comes from the main
                // frame marks the load failed and shows the error state, so a failing image or
                // script does not.
                if (errorResponse != null && UiUtils.orFalse(request?.isForMainFrame)) {
                    InstagramAuthorizationWebViewActivity.setLoadSuccessful(activity, false)
                    activity.showErrorState()
                }
                return
            }
            else -> super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (mode) {
            1 -> {
                super.onReceivedSslError(view, handler, error)
                // Mode 1 needs a non-null handler. Cancelling stops the load, and then the failure
                // goes to the dialog with code -11 and no message or URL.
                handler!!.cancel()
                val exception = FacebookDialogException(null, -11, null)
                (owner as f0_2).e(exception)
            }
            2 -> {
                super.onReceivedSslError(view, handler, error)
                val activity = owner as InstagramAuthorizationWebViewActivity
                activity.logger.log("Received ssl error on instagram web view")
                // Mode 2 logs every SSL error, marks the load failed and shows the error state,
                // whatever frame the error came from.
                InstagramAuthorizationWebViewActivity.setLoadSuccessful(activity, false)
                activity.showErrorState()
            }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }
}
