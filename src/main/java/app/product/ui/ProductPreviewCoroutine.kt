package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import product.addedit.ShowPreviewErrorCoroutine

/**
 * Suspends for as long as the scope runs (the controller's event flow never completes), so call it
 * from a scope tied to the activity; each answered preview goes to ShowPreviewErrorCoroutine.
 */
suspend fun AddEditProductActivity.collectProductPreview() {
    val controller = this.productPreviewController
    controller.event.collect { ShowPreviewErrorCoroutine(it.errorCode, controller, false)() }
}
