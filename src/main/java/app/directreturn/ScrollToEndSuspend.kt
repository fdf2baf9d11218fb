/*
 * Coroutine body that scrolls a LazyListState to the last entry of items, built as a state
 * machine. invoke creates a fresh instance bound to the given completion and runs invokeSuspend.
 * At label 0 that starts scrollToItem; if the scroll suspends, it returns COROUTINE_SUSPENDED, and
 * the resumption re-enters with label 1 and finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.directreturn

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToEndSuspend(
    private val listState: LazyListState,
    private val items: ArrayList<Any>,
    continuation: Continuation<Any?>?
) :
    SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * Resume point: 0 before the scroll is started, 1 once it has been launched; any other value
     * throws.
     */
    private var label: Int = 0

    /**
     * Copies the captured list state and items into a new instance, so each run keeps its own
     * label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScrollToEndSuspend(this.listState, this.items, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ScrollToEndSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                // getOrThrow rethrows a failure delivered with the result, so an error propagates
                // instead of returning Unit.
                result.getOrThrow()
                // The index is read when the body first runs; with empty items it is -1.
                val index = items.size - 1
                this.label = 1
                if (suspend { listState.scrollToItem(index) }.startCoroutineUninterceptedOrReturn(
                        this
                    ) == coroutineSuspended
                ) {
                    return coroutineSuspended
                }
            }

            1 -> {
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
