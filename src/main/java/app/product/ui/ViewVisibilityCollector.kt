/*
 * Applies each emitted Boolean to the activity's content view root through setVisibilityOrGone.
 */
package app.product.ui

import app.util.setVisibilityOrGone
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity

class ViewVisibilityCollector(val activity: AddEditProductShippingActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        val view = activity.viewBinding.contentView.root
        setVisibilityOrGone(view, visible)
    }
}
