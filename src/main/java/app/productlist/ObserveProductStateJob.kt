@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productlist

import kotlinx.coroutines.flow.asStateFlow

/**
 * Coroutine that collects the product list view model's stream and hands each value to
 * ProductStateCollector together with payload.
 */
class ObserveProductStateJob(
    @JvmField val viewModel: ProductListFragment,
    @JvmField val payload: Sh.o,
    continuation: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), kotlin.jvm.functions.Function2 {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation?): kotlin.coroutines.Continuation =
        ObserveProductStateJob(viewModel, payload, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as kotlin.coroutines.Continuation?) as ObserveProductStateJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        // Label 1 means the collect call suspended and is now resuming, so there is nothing left
        // to do but finish.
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
            val collector = ProductStateCollector(viewModel, payload, null)
            // Set before the call so a resume after suspension takes the label 1 branch.
            label = 1
            if (Zt.O.g(events, collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
