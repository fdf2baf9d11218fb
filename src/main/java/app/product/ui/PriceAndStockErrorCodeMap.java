/*
 * Builds an array indexed by PriceAndStockErrorCode ordinal that maps the minimum discount selling
 * price code to 1 and the maximum discount one to 2, leaving every other code at 0. Each
 * assignment is wrapped so that a NoSuchFieldError leaves that slot at 0.
 */
package app.product.ui;

import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode;

public abstract class PriceAndStockErrorCodeMap {

    public static final int[] $SwitchMap$com$gdn$blibli$mta$shared$product$model$productcreation$PriceAndStockErrorCode;

    static {
        int[] is = new int[PriceAndStockErrorCode.values().length];
        try {
            is[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_DISCOUNT_CRITERIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_MAXIMUM_DISCOUNT_CRITERIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gdn$blibli$mta$shared$product$model$productcreation$PriceAndStockErrorCode = is;
    }
}
