package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import product.addedit.ShowPreviewErrorCoroutine

/**
 * Suspends for as long as the event channel stays open, so call it from a scope tied to the
 * activity.
 */
suspend fun AddEditProductActivity.collectProductPreview() {
    val controller = this.productPreviewController
    controller.getEventChannel().receiveAsFlow().collect(ShowPreviewErrorCoroutine(controller, false, null))
}
