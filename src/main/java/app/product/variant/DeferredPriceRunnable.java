/*
 * Runnable that calls the LoadingMode owner's refresh when run. The 0 branch and the default
 * branch make the same call, so the kind value does not change the outcome.
 */
package app.product.variant;

public final class DeferredPriceRunnable implements Runnable {
   public final int kind;
   public final LoadingMode owner;

   public DeferredPriceRunnable(LoadingMode owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      switch(kind) {
         case 0:
            this.owner.refresh();
            break;
         default:
            this.owner.refresh();
      }

   }
}
