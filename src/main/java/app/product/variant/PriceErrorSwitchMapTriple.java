/*
 * Ordinal table for switching on PriceAndStockErrorCode that covers three selling price errors:
 * minimum price is 1, minimum discount criteria is 2 and maximum discount criteria is 3. All other
 * codes read as 0. A NoSuchFieldError guard on each entry lets initialisation continue if a
 * constant is missing at runtime.
 */
package app.product.variant;

import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode;

public abstract class PriceErrorSwitchMapTriple {
   public static final int[] $SwitchMap$com$gdn$blibli$mta$shared$product$model$productcreation$PriceAndStockErrorCode;

   static {
      int[] map = new int[PriceAndStockErrorCode.values().length];
      try {
         map[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_PRICE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_DISCOUNT_CRITERIA.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_MAXIMUM_DISCOUNT_CRITERIA.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$gdn$blibli$mta$shared$product$model$productcreation$PriceAndStockErrorCode = map;
   }
}
