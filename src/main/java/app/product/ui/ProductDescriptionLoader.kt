/*
 * Shows the size example bottom sheet on the activity's fragment manager under a fixed tag; the
 * scope argument is unused.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity
import kotlinx.coroutines.CoroutineScope

class ProductDescriptionLoader(val activity: AddEditProductDescriptionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProductSizeExampleSheet().show(activity.supportFragmentManager, "ProductSizeExampleBottomSheetFragment")
    }
}
