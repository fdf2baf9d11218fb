/*
 * A coroutine body bound to a ProductListFragment. It wraps the y field of the fragment's
 * productListViewModel with Zt.I_2 and passes it, with a StartEventCollector, to Zt.O.g. invoke
 * starts a fresh copy made by create, and label tells a resume that the call was already made.
 */
package app.productlist

class LaunchOnStartJob(
    @JvmField val viewModel: ProductListFragment,
    continuation: Bt.d_2?
) : Dt.j_2(2, continuation), Kt.p_2 {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Bt.d_2?): Bt.d_2 =
        LaunchOnStartJob(viewModel, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Wt.C_2?, p2 as Bt.d_2?) as LaunchOnStartJob).invokeSuspend(xt.A_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ct.a_2.COROUTINE_SUSPENDED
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
            val events = Zt.I_2(productListViewModel.y)
            val collector = StartEventCollector(viewModel, null)
            // Set to 1 before the call, so a later resume only checks the result and returns the
            // Unit value.
            label = 1
            // When the call returns the suspension marker, that same marker is passed up so the
            // caller waits for a resume.
            if (Zt.O.g(events, collector, this) === suspended) {
                return suspended
            }
        }
        return xt.A_2.a
    }
}
