package handlers

import app.model.status.StateKind
import baseview.ListScreenView

/**
 * Observer body for a screen's view-model messages: each state is handed to the screen's state
 * handler. [kind] is the screen's callback id (5 for the message stream).
 */
class ActivityCallback(private val view: ListScreenView, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        view.getViewStateObserver(value as StateKind)
    }
}
