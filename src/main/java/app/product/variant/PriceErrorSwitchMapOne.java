/*
 * Lookup table from each PriceAndStockErrorCode ordinal to a small case number, used to switch on
 * the code. The stock limit error maps to 1, the four selling price errors map to 2 through 5, and
 * every other code stays 0. Each entry is guarded against NoSuchFieldError, so class
 * initialisation still succeeds if a constant is absent from the enum at runtime.
 */
package app.product.variant;

import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode;

public abstract class PriceErrorSwitchMapOne {
   public static final int[] $SwitchMap$com$gdn$blibli$mta$shared$product$model$productcreation$PriceAndStockErrorCode;

   static {
      int[] map = new int[PriceAndStockErrorCode.values().length];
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
      try {
         map[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_NORMAL_PRICE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$gdn$blibli$mta$shared$product$model$productcreation$PriceAndStockErrorCode = map;
   }
}
