/*
 * Click listener for a variant fields row. It casts the owner's model to
 * PriceAndStockWholesaleAdapterModel and fires one navigation callback: kind 1 opens the promo
 * price update, while kind 0 and any other kind open live campaign information. A model of another
 * type makes the cast throw ClassCastException.
 */
package app.product.variant;

import android.view.View;

import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockWholesaleAdapterModel;

public final class WholesaleClickListener implements View.OnClickListener {
   public final int kind;
   public final VariantFieldsAdapter owner;

   public WholesaleClickListener(VariantFieldsAdapter owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      PriceAndStockWholesaleAdapterModel model;
      switch(this.kind) {
         case 0:
            model = (PriceAndStockWholesaleAdapterModel)this.owner.getModel();
            model.getGoToLiveCampaignInformation().invoke();
            break;
         case 1:
            model = (PriceAndStockWholesaleAdapterModel)this.owner.getModel();
            model.getGoToUpdatePromoPrice().invoke();
            break;
         default:
            model = (PriceAndStockWholesaleAdapterModel)this.owner.getModel();
            model.getGoToLiveCampaignInformation().invoke();
      }

   }
}
