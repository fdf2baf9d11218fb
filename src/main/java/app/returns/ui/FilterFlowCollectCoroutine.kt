@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.returns.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.auth.compose.LoginStateCollector
import common.ResultUtils
import app.product.ui.PredicateCollector
import androidx.compose.material.ModalBottomSheetState
import app.address.submit.StateValueAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/**
 * Collects the snapshot flow built from [scope] and forwards its values to [filterModel].
 */
class FilterFlowCollectCoroutine(@JvmField val scope: ModalBottomSheetState, @JvmField val filterModel: MutableState<Any?>, continuation: Continuation) : SuspendLambda(2, continuation), Function2 {
	@JvmField
	var label: Int = 0

	override fun create(o: Any?, continuation: Continuation): Continuation {
		return FilterFlowCollectCoroutine(scope, filterModel, continuation)
	}

	override fun invoke(o: Any?, o1: Any?): Any? {
		return (create(o as CoroutineScope, o1 as Continuation) as FilterFlowCollectCoroutine).invokeSuspend(Unit)
	}

	override fun invokeSuspend(o: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		val state = label
		val unit = Unit
		if (state != 0) {
			if (state != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			ResultUtils.throwOnFailure(o)
		} else {
			ResultUtils.throwOnFailure(o)
			// The snapshot flow reads state through StateValueAction using scope, so it emits
			// whenever that state changes.
			val flow: Flow<*> = snapshotFlow(StateValueAction(scope, 5))
			val collector = LoginStateCollector(filterModel, 2)
			label = 1
			// Values pass through PredicateCollector before LoginStateCollector writes them into
			// filterModel.
			val collected = flow.a(PredicateCollector(collector, 16), this)
			// The check treats only COROUTINE_SUSPENDED as a suspension; any other value means
			// collection has finished and unit is returned.
			if ((if (collected !== suspended) unit else collected) === suspended) {
				return suspended
			}
		}
		return unit
	}
}
