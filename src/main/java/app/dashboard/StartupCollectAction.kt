package app.dashboard

import app.product.ui.CallbackDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The dashboard's startup effect (DashboardComposeContent launches it once per entry into
 * composition): follows the host's tracker runs (its tracker-id flow, published by
 * startPerformanceTracking) and, for each, ends the processing trace and starts the API trace
 * (CallbackDispatcher kind 4).
 */
class StartupCollectAction(
    private val host: DashboardWebViewFragment,
) : suspend (CoroutineScope) -> Unit {

    /** The compiled-form caller's constructor (host, completion); the completion is not used. */
    constructor(host: DashboardWebViewFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) = `run`()

    suspend fun `run`() {
        // Collection suspends for as long as the host's tracker-id flow keeps emitting.
        host.trackerUniqueIdFlow.collect(CallbackDispatcher(host, 4))
    }
}
