package dialog

import app.dialog2.DismissCallback
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment

/** Confirm action of a web page's no-internet dialog: the page loads its URL again. */
class RetryConnectionListener(private val fragment: BaseVeltaZaWebViewFragment) : DismissCallback {

    override fun onConfirm() {
        fragment.retryLoadUrl()
    }
}
