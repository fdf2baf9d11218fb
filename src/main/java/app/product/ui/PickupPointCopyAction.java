/*
 * Deferred bottom sheet action that calls the view model's copyToAll for one pickup point of
 * productItem, then sends a price and stock tracking event. The label of that event depends on
 * mode.
 */
package app.product.ui;

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickupPointCopyAction implements Function0 {

    public final int mode;
    public final PriceAndStockBasicInfoFragment fragment;
    public final ProductItemUiModel productItem;
    public final int firstIndex;
    public final int secondIndex;

    public PickupPointCopyAction(PriceAndStockBasicInfoFragment priceAndStockBasicInfoFragment, ProductItemUiModel productItemUiModel, int i, int i2, int i3) {
        this.mode = i3;
        this.fragment = priceAndStockBasicInfoFragment;
        this.productItem = productItemUiModel;
        this.firstIndex = i;
        this.secondIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.secondIndex;
        int i2 = this.firstIndex;
        ProductItemUiModel productItem = this.productItem;
        switch (this.mode) {
            case 0:
                PriceAndStockBasicInfoFragment priceAndStockBasicInfoFragment = this.fragment;
                // Mode 0 reads the pickup point at secondIndex, passes firstIndex last and false
                // third. The other mode swaps the two, reading at firstIndex, passing secondIndex
                // and true. For example, firstIndex 2 and secondIndex 0 in mode 0 use pickup point
                // 0 and pass 2. An index past the list throws.
                priceAndStockBasicInfoFragment.getViewModel().copyToAll(productItem.getProductItemPickupPoints().get(i), false, false, i2);
                priceAndStockBasicInfoFragment.sendPriceStockTracker("Apply to all pickup points", "buttonIconClick", "Copy to all pickup points bottom sheet", "Basic info");
                return unit;
            default:
                PriceAndStockBasicInfoFragment priceAndStockBasicInfoFragment2 = this.fragment;
                priceAndStockBasicInfoFragment2.getViewModel().copyToAll(productItem.getProductItemPickupPoints().get(i2), false, true, i);
                priceAndStockBasicInfoFragment2.sendPriceStockTracker("Copy to empty fields", "buttonIconClick", "Copy to all pickup points bottom sheet", "Basic info");
                return unit;
        }
    }
}
