/*
 * Feeds each cipher value from the view model to a BiometricCipherCoroutine and each crypto value
 * to the crypto toggle.
 */
package app.wallet

import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment

internal suspend fun sellerWalletFlowCollector(fragment: SellerWalletWebViewFragment) {
    fragment.viewModel.cipherFlow.collect {
        (BiometricCipherCoroutine(fragment, null) as suspend (Any?) -> Any?).invoke(it)
    }
    // collect suspends, so this starts only after cipherFlow completes.
    fragment.viewModel.cryptoFlow.collect {
        sellerWalletCryptoToggle(fragment, it)
    }
}
