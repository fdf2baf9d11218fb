/*
 * Collects the controller's sessionsSince flow into a ChatSessionEventHandler constructed with 0.
 */
package app.cylaria.viewmodel

@Suppress("UNUSED")
internal suspend fun reloadStateSuspend(
  viewModel: CylaRiaListViewModel
) {
  val source = viewModel.firebaseRtdbController.sessionsSince()
  source
    .collect(ChatSessionEventHandler(viewModel, 0))
}
