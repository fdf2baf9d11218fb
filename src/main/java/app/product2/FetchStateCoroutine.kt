/*
 * Runs one suspending step as a resumable state machine. It turns the nullable adapterState into a
 * page count through Numbers.orZero, passes it with vsState to E_2.g, then finishes with A_2.a.
 */
package app.product2

import E8.x_2
import Wt.C_2
import i0.E_2
import util.Numbers
import xt.A_2

class FetchStateCoroutine(
    val vsState: i0.d_2,
    val adapterState: Int?,
    completion: Bt.d_2?
) : Dt.j_2(2, completion),
    Kt.p_2 {

    var label = 0

    override fun create(value: Any?, completion: Bt.d_2): Bt.d_2 =
        FetchStateCoroutine(vsState, adapterState, completion)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as C_2 , o1 as Bt.d_2) as FetchStateCoroutine).invokeSuspend(A_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ct.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                x_2.F(result)
                val pages = Numbers.orZero(adapterState)
                // label is advanced before the call, so a resume after suspension enters branch 1
                // instead of repeating the call.
                label = 1
                val obj = E_2.g(vsState, pages, this)
                if (obj == suspended) return suspended
            }
            1 -> x_2.F(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return A_2.a
    }
}
