/*
 * Runs the biometric-or-password check every time the fragment reaches RESUMED and suspends until
 * the lifecycle is destroyed.
 */
package app.wallet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment

suspend fun sellerWalletHasSavedBiometric(fragment: SellerWalletWebViewFragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        sellerWalletBiometricCheck(fragment)
    }
}
