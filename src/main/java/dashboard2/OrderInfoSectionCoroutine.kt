/*
 * Feeds the view model's orderInfoState into an OrderInfoSectionCollector.
 */
package dashboard2

import app.dashboard3.DashboardWebViewViewModel

/**
 * Because it is declared Nothing, it only ends by throwing, for example on cancellation.
 */
suspend fun DashboardWebViewViewModel.orderInfoSectionCoroutine(
    onFailure: () -> Unit,
    onSuccess: (hasShowEmptyState: Boolean) -> Unit
): Nothing = orderInfoState.collect(
    OrderInfoSectionCollector(
        onFailure = onFailure,
        onSuccess = onSuccess
    )
)
