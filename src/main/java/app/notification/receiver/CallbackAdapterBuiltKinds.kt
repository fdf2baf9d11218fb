package app.notification.receiver

// The kinds of app.notification.receiver.CallbackAdapter that live code builds (copied unchanged from CallbackAdapter.kt,
// which stays out: its other kinds are built by nothing live): 24 and 25, the Rx consumers that FilterPickupPointViewModel
// subscribes with, and the else line of accept. Only this comment, the import and the class header (the Consumer role
// alone) are new.

import app.ui.callbacks.ActionLambda

/**
 * One adapter serves several interfaces; kind picks which delegate cast applies, and a kind paired
 * with the wrong delegate type fails with ClassCastException at call time.
 */
class CallbackAdapter(val delegate: Any, val kind: Int) : io.reactivex.functions.Consumer<Any> {

    /**
     * Consumer path: unlisted kinds, including 4, fall through to ActionLambda.
     */
    override fun accept(o1: Any) {
        when (kind) {
            24, 25 -> (delegate as (Any?) -> Any?).invoke(o1)
            else -> (delegate as ActionLambda).invoke(o1)
        }
    }
}
