/*
 * A resumable coroutine body for a SubmitEvidenceActivity. It takes the V source of the activity's
 * view model, ties it to the activity lifecycle, and passes it with an EvidenceStateCollector to
 * Zt.O.g. create builds a fresh copy bound to the same activity, and invoke runs that copy from
 * its first step. label records whether the body has already reached that call.
 */
package app.productlist

import androidx.lifecycle.Lifecycle
import com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity

class CollectEvidenceLifecycleJob(
    @JvmField val activity: SubmitEvidenceActivity,
    continuation: Bt.d_2?
) : Dt.j_2(2, continuation), Kt.p_2 {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Bt.d_2?): Bt.d_2 =
        CollectEvidenceLifecycleJob(activity, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Wt.C_2?, p2 as Bt.d_2?) as CollectEvidenceLifecycleJob).invokeSuspend(xt.A_2.a)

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
            val activity = this.activity
            // The cast throws ClassCastException if the lazy holds any other type.
            val viewModel = activity.viewModelLazy.value as app.partner.K_2
            val lifecycle = activity.lifecycle
            // Collect only while the activity is at least started
            val states = androidx.lifecycle.C0_2.d(viewModel.V, lifecycle, Lifecycle.State.STARTED)
            val collector = EvidenceStateCollector(activity, null)
            // Set before the call so that a resume takes the state-1 branch and returns, instead
            // of starting the collection again.
            label = 1
            if (Zt.O.g(states, collector, this) === suspended) {
                return suspended
            }
        }
        return xt.A_2.a
    }
}
