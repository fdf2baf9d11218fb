/*
 * Suspends while collecting a snapshotFlow built from StateUpdateAction(source, 25), passed
 * through Zt.l_2.b, into an OtpFragment holding items, config and target; it returns only when
 * that collection ends.
 */
package app.ui.compose

import androidx.compose.runtime.snapshotFlow
import app.ui.action.StateUpdateAction
import kotlinx.coroutines.CoroutineScope

class SuspendLoad(
    val source: x0.W_2,
    val items: List<Any?>,
    val config: TextFieldInput,
    val target: x0.W_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Zt.l_2.b(
            snapshotFlow(
                StateUpdateAction(source, 25)
            )
        ).collect(OtpFragment(items, config, target, 1))
    }
}
