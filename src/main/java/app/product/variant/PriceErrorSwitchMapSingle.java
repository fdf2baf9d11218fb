/*
 * Ordinal table for switching on PriceAndStockErrorCode that holds only the stock limit error,
 * mapped to 1. Every other code reads as 0, which a switch over this table treats as its default.
 */
package app.product.variant;

import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode;

public abstract class PriceErrorSwitchMapSingle {
   public static final int[] $SwitchMap$com$gdn$blibli$mta$shared$product$model$productcreation$PriceAndStockErrorCode;

   static {
      int[] map = new int[PriceAndStockErrorCode.values().length];
      try {
         map[PriceAndStockErrorCode.STOCK_SHOULD_NOT_EXCEED_MAXIMUM_STOCK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$gdn$blibli$mta$shared$product$model$productcreation$PriceAndStockErrorCode = map;
   }
}
