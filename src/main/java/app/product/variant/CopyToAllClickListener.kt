package app.product.variant

import android.view.View
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint

class CopyToAllClickListener(
    val owner: PickupPointHolder,
    val point: ProductItemPickupPoint,
    val model: PickupPointViewHolder,
    val kind: Int
) : Function1<Any, Any> {
    /**
     * Both kinds pass the opposite of the current copy-to-all check; kind 0 copies to variants,
     * and any other kind copies to pickup points for the selected child.
     */
    override fun invoke(viewToBeClicked: Any): Any {
        // Throws ClassCastException if the argument is not a View.
        viewToBeClicked as View
        when (kind) {
            0 -> {
                val callback = owner.model.onCopyToAllVariantClick
                val toggledState = !model.isCopyToAllChecked()
                callback(point, toggledState)
            }
            else -> {
                owner.model.onCopyToAllPickupPoints.invoke(point, !model.isCopyToAllChecked(), owner.model.childSelectedItemPosition)
            }
        }
        return Unit
    }
}
