/*
 * A continuation that returns a resumed value, or rethrows its failure, and carries the given
 * completion and context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumedBlockContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext?,
): ContinuationImpl(completion, context) {
    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow()
}
