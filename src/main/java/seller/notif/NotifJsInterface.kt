/*
 * Gives the web page two JavaScript-callable methods that switch the fragment's reset button on or
 * off. Each call hops onto the fragment's view lifecycle scope and waits until STARTED before
 * running the companion helper, which touches views.
 */
package seller.notif

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope

class NotifJsInterface(private val fragment: SellerNotifFragment) {

    @JavascriptInterface
    fun enableResetButton() {
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            SellerNotifFragment.setResetButtonEnabled(fragment, true)
        }
    }

    @JavascriptInterface
    fun disableResetButton() {
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            SellerNotifFragment.setResetButtonEnabled(fragment, false)
        }
    }
}
