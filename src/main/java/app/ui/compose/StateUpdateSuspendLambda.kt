/*
 * Hand-built suspend lambda that, when run on a scope, collects a snapshotFlow over the sheet
 * state with a kind 0 StateCollector, so each change in the sheet's value goes through its dismiss
 * logic. label records whether collection has started.
 */
package app.ui.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.ui.action.StateUpdateAction
import app.ui.state.StateReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class StateUpdateSuspendLambda(
    val sheetState: ModalBottomSheetState,
    val onDismiss: ((StateUpdateAction) -> Unit)?,
    val visibleState: MutableState<Boolean>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0
    var collectedValue: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each create copies the captured values into a new instance and keeps the scope argument
        // in collectedValue, so every invoke runs with its own label starting at 0.
        val o = StateUpdateSuspendLambda(sheetState, onDismiss, visibleState, completion as Continuation<Any?>)
        o.collectedValue = value
        return o as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as StateUpdateSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                val scope = this.collectedValue as CoroutineScope
                val l = snapshotFlow(StateReader(sheetState, 4))
                // label is set to 1 before collect so that, if collection suspends, the resumed
                // call takes branch 1 and rethrows any collection failure through getOrThrow.
                this.label = 1
                val fc = StateCollector(onDismiss, scope, visibleState, sheetState)
                if (l.collect(fc, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
