/*
 * When passed true, turns off the saved biometric state and clears the encrypted data through the
 * fragment's crypto manager, which must be a BiometricCryptoHelper; false or null does nothing.
 */
package app.wallet

import biometric.crypto.BiometricCryptoHelper
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment

suspend fun sellerWalletCryptoToggle(fragment: SellerWalletWebViewFragment, on: Boolean?) {
    run outer@{
        if (on == true) {
            fragment.viewModel.biometricState.setEnabled(false)
            (fragment.cryptographyManager as BiometricCryptoHelper).clearEncryptedData(fragment.bindingContext)
        }
    }
}
