package app.compose5

import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import r0.l1

/**
 * Dispatches the selected package ID via [callback], then suspends on [sink].
 */
class PackageIdDispatchCoroutine(
    val callback: (String) -> Unit,
    val model: OrderExternalPackageUiModel,
    val sink: l1
) {
    /**
     * The callback runs before suspending on sink, so the ID is delivered even if the suspension
     * never resumes.
     */
    suspend fun run() {
        callback(model.packageId)
        sink.e()
    }
}
