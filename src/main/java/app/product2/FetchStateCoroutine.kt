@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product2

import E8.x_2
import kotlinx.coroutines.CoroutineScope
import i0.E_2
import util.Numbers

/**
 * This suspend block scrolls or sets the pager state to the adapter's page value.
 */
class FetchStateCoroutine(
    val vsState: i0.d_2,
    val adapterState: Int?,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    kotlin.jvm.functions.Function2 {

    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation =
        FetchStateCoroutine(vsState, adapterState, completion)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope , o1 as kotlin.coroutines.Continuation) as FetchStateCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                x_2.F(result)
                // A null adapterState is treated as page 0.
                val pages = Numbers.orZero(adapterState)
                label = 1
                val obj = E_2.g(vsState, pages, this)
                if (obj == suspended) return suspended
            }
            // On resume the stored result is checked, and it rethrows if the suspended call
            // failed.
            1 -> x_2.F(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
