/*
 * Re-emits a mark-as-unread result on the view model's events flow for its collectors.
 */
package app.cylaria.viewmodel

import com.midarix.blibli.mta.cylaria.model.MarkAsUnreadResult

@Suppress("UNUSED")
internal suspend fun markUnreadSuspend(
  viewModel: CylaRiaListViewModel,
  result: MarkAsUnreadResult,
) {
  viewModel._events.emit(result)
}
