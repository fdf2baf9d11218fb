/*
 * Suspends while forwarding a UI action into the presenter's filterEvents.
 */
package returns.viewmodel

import app.ui.action2.UiAction

suspend fun OrderPresenter.emitFilter(event: UiAction) {
  filterEvents.emit(event)
}
