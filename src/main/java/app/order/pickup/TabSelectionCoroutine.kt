/*
 * Selects the first or second order tab and scrolls the pager to it: showSecondTab picks index 1,
 * otherwise 0. selectedTab is written before the scroll starts, so readers of that state already
 * see the new tab while scrollToPage is still running. Labels 1 and 2 record which branch
 * suspended. Both resume paths only rethrow a failure and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.order.pickup

import app.order.search.OrderSearchViewModel
import app.pager.InitialLoadHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class TabSelectionCoroutine(
    val showSecondTab: Boolean,
    val searchViewModel: OrderSearchViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TabSelectionCoroutine(showSecondTab, searchViewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as TabSelectionCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val orderSearchViewModel = searchViewModel
                val pagerState = orderSearchViewModel.pagerState
                val selectedTab = orderSearchViewModel.selectedTab
                if (showSecondTab) {
                    // label is stored before scrollToPage so that a suspended scroll resumes into
                    // the shared 1, 2 case. A label of 0 re-entered after resume, or any value
                    // above 2, cannot occur without the throw below.
                    this.label = 1
                    selectedTab.intValue = 1
                    if (InitialLoadHelper.scrollToPage(pagerState, 1, this) == coroutineSuspended) return coroutineSuspended
                } else {
                    this.label = 2
                    selectedTab.intValue = 0
                    if (InitialLoadHelper.scrollToPage(pagerState, 0, this) == coroutineSuspended) return coroutineSuspended
                }
            }
            1, 2 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }
}
