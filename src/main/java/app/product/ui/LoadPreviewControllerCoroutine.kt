/*
 * Collects the preview controller's event channel as a flow and passes each event to a
 * ShowPreviewErrorCoroutine with openPreview set. collectLatest cancels unfinished handling when a
 * newer event arrives.
 */
package app.product.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

private class LoadPreviewControllerCoroutine(
    private val previewViewModel: ProductFormViewModel
) {
    suspend operator fun invoke() {
        val controller = previewViewModel.productPreviewController
        controller.eventChannel.receiveAsFlow().collectLatest(
            ShowPreviewErrorCoroutine(
                openPreview = true,
                previewController = controller
            )
        )
    }
}
