/*
 * Collects the chat sessions observer flow into a ChatSessionEventHandler constructed with 1. Each
 * time the observer reports its observing state, all performance tracking stops before the view
 * model is told.
 */
package app.cylaria.viewmodel

@Suppress("UNUSED")
internal suspend fun observeChangesSuspend(
  viewModel: CylaRiaListViewModel
) {
  val source = viewModel.firebaseRtdbController.chatSessionsObserver { isObserving ->
    viewModel.performanceTracker.stopTrackAll()
    viewModel.onSessionsObserverStateChanged(isObserving)
  }
  source
    .collect(ChatSessionEventHandler(viewModel, 1))
}
