@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product2

import E8.x_2
import kotlinx.coroutines.CoroutineScope
import collectors.CollectorLambda
import publisher.EventPublisher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/**
 * This suspend block collects the pager's current page for as long as it is active and hands each
 * value to the collector with the publisher and selected tab.
 */
class LoadPagesCoroutine(
    val vsState: i0.d_2,
    val eventPublisher: EventPublisher,
    val selectedTab: MutableState<Int>,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    kotlin.jvm.functions.Function2 {

    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation =
        LoadPagesCoroutine(vsState, eventPublisher, selectedTab, completion)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope , o1 as kotlin.coroutines.Continuation) as LoadPagesCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                x_2.F(result)
                val state = vsState
                // Flow of the pager's current page
                val flow =
                    snapshotFlow(CurrentPageLambda(state, 0))
                val collector = CollectorLambda(7, eventPublisher, selectedTab)
                this.label = 1
                // Collecting does not finish on its own, so this suspends until the enclosing
                // scope is cancelled.
                val o = flow.a(collector, this)
                if (o == suspended) return suspended
            }
            1 -> x_2.F(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
