/*
 * Exposes methods that the WebView's JavaScript calls, each handing its work to a coroutine in the
 * fragment's lifecycle scope. The saved-biometric check, registration and token removal each run
 * through a launcher that repeats the step on every resume. The logout popup shows a ConfirmDialog
 * that cannot be cancelled, whose positive button logs out through SellerWalletCallback kind 2.
 */
package app.wallet

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import app.ui.ConfirmDialog
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R

class SellerWalletJsBridge(private val fragment: SellerWalletWebViewFragment) {
    @JavascriptInterface
    fun hasSavedBiometric() {
        // JavaScript calls arrive off the main thread; lifecycleScope runs the work on the main
        // dispatcher and cancels it when the fragment is destroyed.
        fragment.lifecycleScope.launch {
            sellerWalletHasSavedBiometric(fragment)
        }
    }

    @JavascriptInterface
    fun registerBiometric() {
        fragment.lifecycleScope.launch {
            sellerWalletRegisterBiometric(fragment)
        }
    }

    @JavascriptInterface
    fun removeBiometricToken(token: String) {
        fragment.lifecycleScope.launch {
            sellerWalletRemoveBiometricLauncher(fragment)
        }
    }

    @JavascriptInterface
    fun showLogoutPopup() {
        fragment.lifecycleScope.launch {
            // With no context, for example once detached, no dialog is shown.
            fragment.context?.let {
                fragment.trackErrorDialog(R.string.error_dialog_allow_security_error)
                val title = it.getString(R.string.error_dialog_title)
                val dialog = ConfirmDialog(
                    it,
                    4,
                    title,
                    it.getString(R.string.error_dialog_allow_security_error)
                )
                dialog.setPositiveButton(
                    fragment.getString(R.string.ubah_pin_label_logout),
                    { SellerWalletCallback(fragment, 2).invoke(it) }
                )
                dialog.showCancelable(false)
            }
        }
    }
}
