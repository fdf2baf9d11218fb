/*
 * Collects a flow built from CurrentPageLambda over vsState into a kind 7 CollectorLambda holding
 * eventPublisher and selectedTab. It returns only once that collection call completes.
 */
package app.product2

import E8.x_2
import Wt.C_2
import collectors.CollectorLambda
import publisher.EventPublisher
import x0.W_2
import xt.A_2

class LoadPagesCoroutine(
    val vsState: i0.d_2,
    val eventPublisher: EventPublisher,
    val selectedTab: W_2<Int>,
    completion: Bt.d_2?
) : Dt.j_2(2, completion),
    Kt.p_2 {

    var label = 0

    override fun create(value: Any?, completion: Bt.d_2): Bt.d_2 =
        LoadPagesCoroutine(vsState, eventPublisher, selectedTab, completion)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as C_2 , o1 as Bt.d_2) as LoadPagesCoroutine).invokeSuspend(A_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ct.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                x_2.F(result)
                val state = vsState
                // Flow of the pager's current page
                val flow =
                    x0.d_2.U(CurrentPageLambda(state, 0))
                val collector = CollectorLambda(7, eventPublisher, selectedTab)
                // label moves to 1 before collection starts, so resumption lands in branch 1,
                // which only checks result and returns A_2.a. Any other label throws.
                this.label = 1
                val o = flow.a(collector, this)
                if (o == suspended) return suspended
            }
            1 -> x_2.F(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return A_2.a
    }
}
