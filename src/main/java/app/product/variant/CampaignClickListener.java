/*
 * Click listener that sends a tap to one of the wholesale delegate's adapter-model navigation
 * callbacks, picked by kind. Kinds 0 and 1 open live campaign information, and any other kind
 * opens the promo price update.
 */
package app.product.variant;

import android.view.View;

public final class CampaignClickListener implements View.OnClickListener {
   public final int kind;
   public final WholesalePriceDelegate owner;

   public CampaignClickListener(WholesalePriceDelegate owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            this.owner.getAdapterModel().getGoToLiveCampaignInformation().invoke();
            break;
         case 1:
            this.owner.getAdapterModel().getGoToLiveCampaignInformation().invoke();
            break;
         default:
            this.owner.getAdapterModel().getGoToUpdatePromoPrice().invoke();
      }

   }
}
