/*
 * Supplies one field of the captured pickup point, chosen by id, each time it is invoked: 0 and 2
 * give getFbbActive, 1 the item SKU, 3 the wholesale price activated flag, and any other id, such
 * as 4 or 9, the wholesale price list. Each call reads the getter afresh, so later changes to the
 * pickup point show up.
 */
package app.product.creation;

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint;

import kotlin.jvm.functions.Function0;

public final class PickupPointFieldSupplier implements Function0 {
    public final int id;
    public final ProductItemPickupPoint pickupPoint;

    public PickupPointFieldSupplier(ProductItemPickupPoint pickupPoint, int id) {
        this.id = id;
        this.pickupPoint = pickupPoint;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.pickupPoint.getFbbActive();
            case 1:
                return this.pickupPoint.getItemSku();
            case 2:
                return this.pickupPoint.getFbbActive();
            case 3:
                return this.pickupPoint.getWholesalePriceActivated();
            default:
                return this.pickupPoint.getWholesalePrices();
        }
    }
}
