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
     * Kind 0 copies this pickup point (the row's parent and child positions) to all variants; any
     * other kind copies it to all pickup points, from the selected child.
     */
    override fun invoke(viewToBeClicked: Any): Any {
        // Throws ClassCastException if the argument is not a View.
        viewToBeClicked as View
        when (kind) {
            0 -> {
                val callback = owner.model.onCopyToAllVariantClick
                callback(owner.parentPosition, model.bindingAdapterPosition)
            }
            else -> {
                owner.model.onCopyToAllPickupPoints.invoke(owner.parentPosition, model.bindingAdapterPosition, owner.model.childSelectedItemPosition)
            }
        }
        return Unit
    }
}
