/*
 * Runs the same state machine as BlockSuspendLambda, on a restricted continuation that takes no
 * context. Label 0 calls block with the receiver and this. Label 1 returns the resumed value. Any
 * later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class ResumedSuspendLambda(
    completion: Continuation<Any?>?,
    val receiver: Continuation<Any?>,
    val block: (Continuation<Any?>, Continuation<Any?>) -> Any?,
): RestrictedContinuationImpl(completion) {
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0-> {
                    label = 1
                    result.getOrThrow()
                    // If block suspends, its later resume lands in the label 1 branch.
                    block(receiver, this)
                }
            1-> {
                    label = 2
                    result.getOrThrow()
                }
            else->
                throw IllegalStateException("This coroutine had already completed")
        }
}
