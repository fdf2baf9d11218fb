/*
 * Starts the order screen's first load. It requests pickup points through a loading wrapper that
 * reports errors as a dialog, and registers the subscription with the view model's disposables. It
 * then resets the cached order keys and launches a coroutine in the view model scope.
 */
package app.compose5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import order.detail.OrderViewModel
import app.order.ui3.ConsumerAdapter
import order.detail.UnhandledKeysCoroutine
import app.util4.AppUtils2
import app.observer.UiCallbackLambda
import order.detail.ForwardingCallback
import app.error.ErrorLambda
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode

/**
 * Coroutine body that starts the view model's initial loading.
 */
class OrderPackageInitCoroutine(val viewModel: OrderViewModel) {
    fun run() {
        val packageTimer = yt.m_2.V(viewModel.preferences.getEntries())

        // The subscription is tied to the view model's disposables
        viewModel.addDisposable(
                AppUtils2.withLoading(viewModel.orderRepository.getPickupPoints(), viewModel, ErrorDisplayMode.DIALOG)
                        .subscribe(
                                ConsumerAdapter(UiCallbackLambda(13, viewModel, packageTimer), 8),
                                ForwardingCallback(2, ErrorLambda(6))
                )
        )

        // Clearing first leaves exactly these two keys in the list, whatever an earlier call put
        // there.
        viewModel.cachedOrders.clear(); viewModel.cachedOrders.addAll(listOf("pickupPointFilter", "orderNumberPackageTutorial"))

        viewModel.viewModelScope.launch(block = UnhandledKeysCoroutine(viewModel, null))
    }
}
