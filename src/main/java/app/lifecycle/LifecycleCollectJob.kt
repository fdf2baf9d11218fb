/*
 * Builds a produceState producer that starts collecting the flow each time the lifecycle reaches
 * minState and cancels that collection when the lifecycle drops below it. Every emitted value is
 * written into the produced state.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// Producer that collects the flow into the state while the lifecycle is at least in minState.
fun <T> LifecycleCollectJob(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<T>
): suspend ProduceStateScope<T>.() -> Unit = producer@{
    lifecycle.repeatOnLifecycle(minState) {
        // An empty context skips withContext, so collection stays in the repeatOnLifecycle block's
        // own coroutine context.
        if (context == EmptyCoroutineContext) {
            flow.collect { this@producer.value = it }
        } else {
            withContext(context) {
                flow.collect { this@producer.value = it }
            }
        }
    }
}
