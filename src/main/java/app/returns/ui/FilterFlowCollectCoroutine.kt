/*
 * Runs as a two-argument suspend lambda that builds a flow from a StateValueAction over scope and
 * collects it. Values pass through a PredicateCollector wrapped around a LoginStateCollector bound
 * to filterModel.
 */
package app.returns.ui

import Bt.d_2
import Ct.a_2
import Dt.j_2
import Kt.p_2
import Wt.C_2
import Zt.J_2
import app.auth.compose.LoginStateCollector
import common.ResultUtils
import app.product.ui.PredicateCollector
import r0.l1
import app.address.submit.StateValueAction
import x0.W_2
import xt.A_2

/**
 * Collects the snapshot flow built from [scope] and forwards its values to [filterModel].
 */
class FilterFlowCollectCoroutine(@JvmField val scope: l1, @JvmField val filterModel: W_2, continuation: d_2) : j_2(2, continuation), p_2 {
	@JvmField
	var label: Int = 0

	override fun create(o: Any?, continuation: d_2): d_2 {
		return FilterFlowCollectCoroutine(scope, filterModel, continuation)
	}

	override fun invoke(o: Any?, o1: Any?): Any? {
		return (create(o as C_2, o1 as d_2) as FilterFlowCollectCoroutine).invokeSuspend(A_2.a)
	}

	override fun invokeSuspend(o: Any?): Any? {
		val suspended = a_2.COROUTINE_SUSPENDED
		val state = label
		val unit = A_2.a
		if (state != 0) {
			if (state != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			ResultUtils.throwOnFailure(o)
		} else {
			ResultUtils.throwOnFailure(o)
			val flow: J_2 = x0.d_2.U(StateValueAction(scope, 5))
			val collector = LoginStateCollector(filterModel, 2)
			// The label is set before collection so that, if collection suspends, the resume takes
			// the state-1 path and only checks the result.
			label = 1
			val collected = flow.a(PredicateCollector(collector, 16), this)
			// A collection that returns without suspending finishes with A_2.a. Only the
			// COROUTINE_SUSPENDED marker is passed up to the caller.
			if ((if (collected !== suspended) unit else collected) === suspended) {
				return suspended
			}
		}
		return unit
	}
}
