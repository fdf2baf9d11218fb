/*
 * Runs as a two-argument suspend lambda. It reads the filter model's current ReturnFilterModelV2,
 * and only when a filter is applied does it call X1_2.c with the keyword. It suspends if that call
 * does.
 */
package app.returns.ui

import Bt.d_2
import Ct.a_2
import Dt.j_2
import Kt.p_2
import Wt.C_2
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import common.ResultUtils
import r0.X1_2
import x0.W_2
import xt.A_2

/**
 * Passes the keyword to [X1_2.c] when the current filter model has a filter applied.
 */
class FilterAppliedCoroutine(@JvmField val filterState: X1_2, @JvmField val keyword: String, @JvmField val filterModel: W_2, continuation: d_2) : j_2(2, continuation), p_2 {
	@JvmField
	var label: Int = 0

	override fun create(o: Any?, continuation: d_2): d_2 {
		// A fresh instance per run keeps each run's label separate.
		return FilterAppliedCoroutine(filterState, keyword, filterModel, continuation)
	}

	override fun invoke(o: Any?, o1: Any?): Any? {
		return (create(o as C_2, o1 as d_2) as FilterAppliedCoroutine).invokeSuspend(A_2.a)
	}

	override fun invokeSuspend(o: Any?): Any? {
		val suspended = a_2.COROUTINE_SUSPENDED
		val state = label
		// Label 1 means X1_2.c suspended earlier, so resuming only rethrows a failed result and
		// returns. Any other nonzero label is rejected.
		if (state != 0) {
			if (state != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			ResultUtils.throwOnFailure(o)
		} else {
			ResultUtils.throwOnFailure(o)
			// When no filter is applied, the call is skipped and A_2.a is returned at once.
			if ((filterModel.value as ReturnFilterModelV2).isFilterApplied) {
				label = 1
				if (X1_2.c(filterState, keyword, this) === suspended) {
					return suspended
				}
			}
		}
		return A_2.a
	}
}
