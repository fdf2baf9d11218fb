package app.wallet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment

/**
 * Registration repeats each time the fragment reaches RESUMED again.
 */
suspend fun sellerWalletRegisterBiometric(fragment: SellerWalletWebViewFragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        registerBiometricCoroutine(fragment)
    }
}
