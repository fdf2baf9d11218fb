/*
 * Static table from each PriceAndStockErrorCode ordinal to a case number. The four selling-price
 * codes get 1 to 4, and every other code stays 0 because new int arrays are zero-filled.
 */
package app.product.variant;

import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode;

public abstract class PriceAndStockErrorMap {

  public static final int[] $SwitchMap$com$gdn$blibli$mta$shared$product$model$productcreation$PriceAndStockErrorCode;

  static {
    int[] map = new int[PriceAndStockErrorCode.values().length];
    // Each write has its own try, so a constant missing from the enum at run time raises
    // NoSuchFieldError for that entry only and leaves its slot at 0.
    try {
      map[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_PRICE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_DISCOUNT_CRITERIA.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_MAXIMUM_DISCOUNT_CRITERIA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_NORMAL_PRICE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$gdn$blibli$mta$shared$product$model$productcreation$PriceAndStockErrorCode = map;
  }
}
