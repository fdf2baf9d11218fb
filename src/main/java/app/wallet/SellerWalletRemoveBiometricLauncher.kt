/*
 * Repeats the biometric token removal each time the fragment enters RESUMED, so a pause and resume
 * sends the request again.
 */
package app.wallet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment

suspend fun sellerWalletRemoveBiometricLauncher(fragment: SellerWalletWebViewFragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        sellerWalletRemoveBiometricToken(fragment)
    }
}
