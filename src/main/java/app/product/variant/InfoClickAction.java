/*
 * Kotlin Function0 callback that passes an info tap to the price and stock info callbacks. Kind 0
 * fires the EAN/UPC info handler and any other kind fires the minimum stock handler; each branch
 * returns Unit, as Kotlin callers expect.
 */
package app.product.variant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoClickAction implements Function0 {
   // Selects which info click this instance forwards
   public final int kind;
   public final PriceStockDelegate owner;

   public InfoClickAction(PriceStockDelegate owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch(kind) {
         case 0:
            this.owner.getPriceStockInfo().getOnEanUpcInfoClick().invoke();
            return Unit.INSTANCE;
         default:
            this.owner.getPriceStockInfo().getOnMinStockInfoClick().invoke();
            return Unit.INSTANCE;
      }
   }
}
