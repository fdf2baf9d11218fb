/*
 * When invoked, emits a copy of the store state with password set to the input text and each
 * reasonDeletion element rebuilt with copy().
 */
package app.account2

internal class UpdateDescriptionCoroutine(
  private val viewModel: DeleteAccountHandler,
  private val inputText: String,
) {
  suspend operator fun invoke() {
    val data = viewModel.repository.storeState
    val value = data.value
    data.emit(value.copy(password = inputText, reasonDeletion = value.reasonDeletion.map { it.copy() }))
  }
}
