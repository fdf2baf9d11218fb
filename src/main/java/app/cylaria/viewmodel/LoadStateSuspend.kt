/*
 * Collects the controller's sessionsSync flow into a ChatSessionEventHandler constructed with 2.
 */
package app.cylaria.viewmodel

@Suppress("UNUSED")
internal suspend fun loadStateSuspend(
  viewModel: CylaRiaListViewModel
) {
  val source = viewModel.firebaseRtdbController.sessionsSync()
  source
    .collect(ChatSessionEventHandler(viewModel, 2))
}
