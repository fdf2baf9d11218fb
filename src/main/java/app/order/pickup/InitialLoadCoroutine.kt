/*
 * Runs CentralizedOrderFragment.showCommonEntryPointDelayed with the fragment and coach-mark host
 * as a suspending block launched in a CoroutineScope. The label field drives two states. State 0
 * makes the call and returns COROUTINE_SUSPENDED if the call suspends. On resume, state 1 only
 * rethrows any failure and then finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.order.pickup

import app.onboarding3.CoachMarkHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class InitialLoadCoroutine(
    val fragment: CentralizedOrderFragment,
    val coachMarkHost: CoachMarkHost,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Holds 0 before the first step and 1 once the call has been issued. It is set before the call
     * so that a suspended call resumes into state 1. Any other value means resume came before
     * invoke, which throws.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InitialLoadCoroutine(fragment, coachMarkHost, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as InitialLoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                this.label = 1
                if (CentralizedOrderFragment.showCommonEntryPointDelayed(fragment, coachMarkHost, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
