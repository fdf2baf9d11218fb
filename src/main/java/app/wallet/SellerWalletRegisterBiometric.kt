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

/** The registration step run on each resume: RegisterBiometricCoroutine's body (log, then the activation dialog when eligible). */
@Suppress("UNCHECKED_CAST")
private suspend fun kotlinx.coroutines.CoroutineScope.registerBiometricCoroutine(fragment: SellerWalletWebViewFragment) =
    (RegisterBiometricCoroutine(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
