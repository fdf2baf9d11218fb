/*
 * Flags the view model and signals its filter channel when any return in the list has one of the
 * listed states; an empty list does nothing.
 */
package returns.viewmodel

import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponse

suspend fun List<ReturnResponse>.markFinished(viewModel: ReturnListViewModel) {
  if (isEmpty()) return

  // Any return that is in progress or finished counts.
  val hasFinished = any { it.state in arrayOf(
      "WAITING_APPROVAL",
      "WAITING_PRODUCT",
      "PRODUCT_CHECKED",
      "PRODUCT_RECEIVED",
      "SOLUTION_GIVEN"
  ).toList() || it.state in listOf("FINISHED") }

  if (!hasFinished) return

  viewModel.hasFinished = true
  // Suspends until a filterFlow collector receives the value, since the channel has no buffer.
  viewModel.filterChannel.send(true)
}
