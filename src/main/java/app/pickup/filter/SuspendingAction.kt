package app.pickup.filter

import app.cylaria.viewmodel.CylaRiaListViewModel

/**
 * Suspending callback delegating to [CylaRiaListViewModel.updatePullToRefresh].
 */
suspend fun suspendingAction(viewModel: CylaRiaListViewModel) {
    // Exists so callers can pass a plain suspend function for pull-to-refresh.
    viewModel.updatePullToRefresh()
}
