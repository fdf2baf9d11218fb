@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productlist

import kotlinx.coroutines.flow.asStateFlow

/**
 * Coroutine that collects the same product list stream as ObserveProductStateJob but passes events
 * to StartEventCollector.
 */
class LaunchOnStartJob(
    @JvmField val viewModel: ProductListFragment,
    continuation: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), kotlin.jvm.functions.Function2 {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation?): kotlin.coroutines.Continuation =
        LaunchOnStartJob(viewModel, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as kotlin.coroutines.Continuation?) as LaunchOnStartJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            E8.x_2.F(result)
        } else {
            E8.x_2.F(result)
            val viewModel = this.viewModel
            val productListViewModel = viewModel.productListViewModel
            val events = productListViewModel.y.asStateFlow()
            val collector = StartEventCollector(viewModel, null)
            // Set before collecting so the resume path returns instead of starting another
            // collection.
            label = 1
            if (Zt.O.g(events, collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
