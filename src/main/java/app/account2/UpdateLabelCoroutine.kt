/*
 * When invoked, emits a copy of the store state with accountDeletionType set to the label and each
 * reasonDeletion element rebuilt with copy().
 */
package app.account2

internal class UpdateLabelCoroutine(
  private val viewModel: LabelViewModel,
  private val label: String,
) {
  suspend operator fun invoke() {
    val data = viewModel.repository.storeState
    val value = data.value
    data.emit(value.copy(accountDeletionType = label, reasonDeletion = value.reasonDeletion.map { it.copy() }))
  }
}
