/*
 * Feeds the view model's productNeedsState into a ProductNeedsSectionCollector.
 */
package dashboard2

import app.dashboard3.DashboardWebViewViewModel

/**
 * Because it is declared Nothing, it only ends by throwing, for example on cancellation.
 */
suspend fun DashboardWebViewViewModel.productNeedsSectionCoroutine(
    onFailure: () -> Unit,
    onSuccess: (hasShowEmptyState: Boolean) -> Unit
): Nothing = productNeedsState.collect(
    ProductNeedsSectionCollector(
        onFailure = onFailure,
        onSuccess = onSuccess
    )
)
