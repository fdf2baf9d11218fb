package app.compose5

import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import androidx.compose.material.ModalBottomSheetState
/**
 * Dispatches the selected package ID via [callback], then suspends on [sink].
 */
class PackageIdDispatchCoroutine(
    val callback: (String) -> Unit,
    val model: OrderExternalPackageUiModel,
    val sink: ModalBottomSheetState
) {
    /**
     * The callback runs before suspending on sink, so the ID is delivered even if the suspension
     * never resumes.
     */
    suspend fun run() {
        callback(model.packageId)
        sink.show()
    }
}
