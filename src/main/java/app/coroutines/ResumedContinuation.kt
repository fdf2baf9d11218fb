/*
 * A restricted-suspension continuation that returns a resumed value, or rethrows its failure, to
 * its completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class ResumedContinuation(
    completion: Continuation<Any?>,
): RestrictedContinuationImpl(completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow()
}
