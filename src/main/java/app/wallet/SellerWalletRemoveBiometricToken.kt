/*
 * Logs, then removes the saved biometric token through an Rx Single that wraps the view model's
 * suspend call on the IO dispatcher and reports success or error back to the view model.
 */
package app.wallet

import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

internal suspend fun sellerWalletRemoveBiometricToken(fragment: SellerWalletWebViewFragment) {
    fragment.appLogger.t("removeBiometricToken")
    val viewModel = fragment.viewModel
    rxSingle(Dispatchers.IO) {
        viewModel.removeBiometricToken()
    }
        .subscribeOn(Schedulers.io())
        .subscribe(
            viewModel::onRemoveBiometricTokenSuccess,
            viewModel::onError
        )
        .also {
            // Returns right after subscribing without waiting; the view model keeps the
            // subscription.
            viewModel.addDisposable(it)
        }
}
