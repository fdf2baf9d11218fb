/*
 * When invoked, emits the reasonSelected flag into the view model's repository loadingState.
 */
package app.account2

internal class SetFlagCoroutine(
  private val viewModel: DeleteAccountViewModel,
  private val reasonSelected: Boolean,
) {
  suspend operator fun invoke() {
    viewModel.repository.loadingState.emit(reasonSelected)
  }
}
