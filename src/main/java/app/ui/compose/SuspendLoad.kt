package app.ui.compose

import androidx.compose.runtime.snapshotFlow
import app.ui.action.StateUpdateAction
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class SuspendLoad(
    val source: MutableState<Any?>,
    val items: List<Any?>,
    val config: TextFieldInput,
    val target: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The flow is collected within the caller's coroutine, so collection lasts until that scope is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Zt.l_2.b(
            snapshotFlow(
                StateUpdateAction(source, 25)
            )
        ).collect(OtpFragment(items, config, target, 1))
    }
}
