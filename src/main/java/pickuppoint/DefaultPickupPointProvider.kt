package pickuppoint

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint

/**
 * The fallback the add/edit product screen uses for a variant without a pickup point: a new
 * all-default pickup point (empty id) on each call. [kind] is the compiled form's case number.
 */
class DefaultPickupPointProvider(val kind: Int) : () -> ProductItemPickupPoint {
    override fun invoke(): ProductItemPickupPoint = ProductItemPickupPoint()
}
