/*
 * When an address is present, loads the pickup-only pickup points for the session and zips them
 * with that address. The combined result goes through ActionDispatcher to the view model.
 */
package app.returns.address

import app.product.creation.ResponseMapper
import app.navigation.NotificationSettingsNavigator
import app.product.ui.ActionDispatcher
import returns.viewmodel.SetReturnAddressViewModel
import app.notification.receiver.CallbackAdapter
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.request.product.PickupPointFilterRequest
import com.midarix.blibli.mta.returns.model.Address
import io.reactivex.Observable

class PickupPointLoader(
    private val address: Address?,
    private val viewModel: SetReturnAddressViewModel
) {
    suspend fun load() {
        // With a null address the method returns at once and makes no request.
        val selectedAddress = address ?: return
        val source =
            Observable.just(selectedAddress) ?: viewModel.navigator.loadAddress()
        // Zip pairs the single address with the first pickup-point result, after it has been
        // mapped by two CallbackAdapter stages. Only one combined value can come out of it.
        val disposable = AppUtils2.withRetry(
            Observable.zip(
                source,
                NotificationSettingsNavigator.getPickupPoints(
                    session = viewModel.session,
                    request = PickupPointFilterRequest(pickupOnly = true)
                )
                    .map(CallbackAdapter(ResponseMapper(24), 28))
                    .map(
                        CallbackAdapter(
                            ResponseMapper(25),
                            29
                        )
                    ),
                CallbackAdapter(
                    ActionDispatcher(viewModel, 16),
                    27
                )
            ),
            viewModel
        ).subscribe()
        // The subscription is handed to the view model's addDisposable.
        viewModel.addDisposable(disposable)
    }
}
