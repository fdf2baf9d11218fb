@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.returns.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import common.ResultUtils
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState

/**
 * Passes the keyword to [SnackbarHostState.c] when the current filter model has a filter applied.
 */
class FilterAppliedCoroutine(@JvmField val filterState: SnackbarHostState, @JvmField val keyword: String, @JvmField val filterModel: MutableState<Any?>, continuation: Continuation) : SuspendLambda(2, continuation), Function2 {
	@JvmField
	var label: Int = 0

	override fun create(o: Any?, continuation: Continuation): Continuation {
		return FilterAppliedCoroutine(filterState, keyword, filterModel, continuation)
	}

	override fun invoke(o: Any?, o1: Any?): Any? {
		return (create(o as CoroutineScope, o1 as Continuation) as FilterAppliedCoroutine).invokeSuspend(Unit)
	}

	override fun invokeSuspend(o: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		// Label 0 is the first run and 1 means it resumed after SnackbarHostState.c suspended. Any other value
		// means resume was called without a start.
		val state = label
		if (state != 0) {
			if (state != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			ResultUtils.throwOnFailure(o)
		} else {
			ResultUtils.throwOnFailure(o)
			// When no filter is applied, the coroutine finishes without passing the keyword on.
			if ((filterModel.value as ReturnFilterModelV2).isFilterApplied()) {
				// The label is set before the call so that a resume after suspension skips
				// straight to the result check.
				label = 1
				if (SnackbarHostState.c(filterState, keyword, this) === suspended) {
					return suspended
				}
			}
		}
		return Unit
	}
}
