/*
 * Collects an upstream flow in one of three ways chosen by variant, with captured holding whatever
 * that way needs: a SessionsRepository, an error handler, or the third branch's argument.
 */
package sessions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

// Flow wrapper whose collection behaviour is selected by [variant].
class SessionFlow(
    private val upstream: Flow<Any?>,
    private val captured: Any?,
    private val variant: Int
) : Flow<Any?> {

    /**
     * Fixes variant to 1, so collect treats the handler as an upstream error handler.
     */
    constructor(
        upstream: Flow<Any?>,
        handler: suspend (FlowCollector<Any?>, Throwable) -> Unit
    ) : this(upstream, handler, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            // Casts fail with ClassCastException unless upstream is a SessionFlow and captured a
            // SessionsRepository.
            0 -> (upstream as SessionFlow).collect(
                SessionIdCollector(collector, captured as SessionsRepository, 0)
            )
            1 -> {
                val handler = captured as suspend (FlowCollector<Any?>, Throwable) -> Unit
                // Upstream failures are passed to the handler together with the downstream collector.
                upstream
                    .catch { cause -> handler(collector, cause) }
                    .collect(collector)
            }
            else -> (upstream as au.n_2).collect(
                Zt.q_2(kotlin.jvm.internal.w_2(), collector, captured as Zt.Y_2)
            )
        }
    }
}
