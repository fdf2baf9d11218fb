/*
 * Suspends while passing a return action into the presenter's actions flow.
 */
package returns.viewmodel

import app.state.ReturnEvent

suspend fun OrderPresenter.returnAction(action: ReturnEvent.Action) {
  actions.emit(action)
}
