/*
 * Static table from PriceAndStockErrorCode ordinal to case numbers: the maximum-stock code is 1
 * and three selling-price codes are 2 to 4. The numbers differ from PriceAndStockErrorMap; for
 * example, SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_PRICE is 2 here and 1 there.
 */
package app.product.variant;

import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode;

public abstract class StockErrorCodeMap {

  public static final int[] $SwitchMap$com$gdn$blibli$mta$shared$product$model$productcreation$PriceAndStockErrorCode;

  static {
    int[] map = new int[PriceAndStockErrorCode.values().length];
    // A NoSuchFieldError on one constant skips only that entry, which stays 0.
    try {
      map[PriceAndStockErrorCode.STOCK_SHOULD_NOT_EXCEED_MAXIMUM_STOCK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_PRICE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_DISCOUNT_CRITERIA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_MAXIMUM_DISCOUNT_CRITERIA.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$gdn$blibli$mta$shared$product$model$productcreation$PriceAndStockErrorCode = map;
  }
}
