/*
 * Runs a call on listState and, once it completes, clears the search view model's
 * shouldScrollToTop flag. The body is a two-step state machine: label 0 makes the call and may
 * return COROUTINE_SUSPENDED, and label 1 continues after a resume. The flag is reset only after
 * the call completes, either directly or on resume. Unlike the other lambdas here, invoke returns
 * the body's result, so its caller can see the suspended marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.list.ui

import app.order.search.OrderSearchViewModel
import f0.z_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class DismissLoadingCoroutine
    (
    val listState: z_2,
    val viewModel: OrderSearchViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // Resume point: 0 before the first step and 1 after the call has been made; any other value
    // throws.
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DismissLoadingCoroutine(listState, viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as DismissLoadingCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // label is set before the call so that a resume after suspension takes branch 1
                // instead of calling again.
                label = 1
                if (z_2.f(listState, 0, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val scrollFlag = viewModel.shouldScrollToTop
        // The flag is written only when it is set, so a flag that is already false gets no state
        // write.
        if (scrollFlag.value) {
            scrollFlag.value = false
        }
        return Unit
    }
}
