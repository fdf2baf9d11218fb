/*
 * Feeds the view model's orderSupportState into an OrderSupportSectionCollector.
 */
package dashboard2

import app.dashboard3.DashboardWebViewViewModel

/**
 * Because it is declared Nothing, it only ends by throwing, for example on cancellation.
 */
suspend fun DashboardWebViewViewModel.orderSupportSectionCoroutine(
    onFailure: () -> Unit,
    onSuccess: (hasShowEmptyState: Boolean) -> Unit
): Nothing = orderSupportState.collect(
    OrderSupportSectionCollector(
        onFailure = onFailure,
        onSuccess = onSuccess
    )
)
