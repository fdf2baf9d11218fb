// Stays out of the build: kind 25 of order.detail.ForwardingCallback, which nothing constructs, whose target order.details.UiLambda nothing constructs either (Decision 6). Moved here unchanged.
package order.detail

import order.details.UiLambda

class ForwardingCallbackUnbuiltKinds(private val target: Any, private val caseId: Int) {

    fun apply(p1: Any): Any {
        return when (caseId) {
            25 -> (target as UiLambda).invoke(p1)
            else -> throw ClassCastException()
        }
    }
}
