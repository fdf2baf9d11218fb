/*
 * A continuation that runs block once, passing it the receiver and itself. On the first resume it
 * rethrows a failed result, then calls block. On the second resume it returns the result or
 * rethrows its failure. Any later resume throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BlockSuspendLambda(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    block: (Continuation<Any?>, Continuation<Any?>) -> Any?,
    val receiver: Continuation<Any?>,
): ContinuationImpl(completion, context) {
    var label: Int
    val block: (Continuation<Any?>, Continuation<Any?>) -> Any?
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label)
        {
            0-> {
                label = 1
                // Checking the result first means a failed start skips block entirely.
                result.getOrThrow()
                // Passing this as the continuation means a suspended block resumes back into this
                // method with label 1.
                block(receiver, this)
            }
            1-> {
                label = 2
                result.getOrThrow()
            }
            else->
                throw IllegalStateException("This coroutine had already completed")
        }

    init {
        this.block =
            block
        // Set after block is stored, so the first resume always takes the branch that calls block.
        label = 0
    }
}
