/*
 * Exposes the runner's storeStatus service call as a suspend function that can be invoked
 * directly.
 */
package app.dashboard4

internal class StoreStatusContinuation(
    private val runner: SuspendTaskRunner,
) {
    suspend operator fun invoke() = runner.service.storeStatus()
}
