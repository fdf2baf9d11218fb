/*
 * Switches to targetPage in three steps. It stores the page in selectedTab and runs the suspending
 * E_2.s step on vsState. Only after that step finishes does it publish the page with PLT, then
 * PRO, and call ProductSuspiciousUi.refreshPage with false.
 */
package app.product2

import E8.x_2
import Wt.C_2
import events.EventSource
import i0.E_2
import product.ProductSuspiciousUi
import publisher.EventPublisher
import x0.W_2
import xt.A_2

class UpdatePageCoroutine(
    val targetPage: Int,
    val vsState: i0.d_2,
    val eventPublisher: EventPublisher,
    val selectedTab: W_2<Int>,
    completion: Bt.d_2?
) : Dt.j_2(2, completion),
    Kt.p_2 {

    var label = 0

    override fun create(value: Any?, completion: Bt.d_2): Bt.d_2 =
        UpdatePageCoroutine(targetPage, vsState, eventPublisher, selectedTab, completion)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as C_2 , o1 as Bt.d_2) as UpdatePageCoroutine).invokeSuspend(A_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ct.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                x_2.F(result)
                val page = targetPage
                // selectedTab changes before the suspending call, so it already holds targetPage
                // while E_2.s is pending.
                selectedTab.value = page
                label = 1
                val obj = E_2.s(vsState, targetPage, this)
                if (obj == suspended) return suspended
            }
            1 -> x_2.F(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Branch 0, when it does not suspend, and branch 1 on resume both fall through to here. So
        // the publishes and refresh run once per completed switch.
        val eventPublisher2 = eventPublisher
        val page2 = targetPage
        eventPublisher2.publish(page2, EventSource.PLT)
        val eventPublisher3 = eventPublisher
        val page3 = targetPage
        eventPublisher3.publish(page3, EventSource.PRO)
        ProductSuspiciousUi.refreshPage(
            eventPublisher,
            targetPage,
            false
        )
        return A_2.a
    }
}
