/*
 * Click listener that opens one of two screens through the holder's model, chosen by a type fixed
 * at construction.
 */
package app.product.variant;

import android.view.View;

public final class PickupPointClickListener implements View.OnClickListener {

  public final int type;
  public final PickupPointHolder holder;

  public PickupPointClickListener(PickupPointHolder holder, int type) {
    this.type = type;
    this.holder = holder;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Type 1 opens the promo price update; 0 and any other value open live campaign information,
    // the reverse of PromoClickListener's numbering.
    switch (type) {
      case 0:
        this.holder.getModel().getGoToLiveCampaignInformation().invoke();
        return;
      case 1:
        this.holder.getModel().getGoToUpdatePromoPrice().invoke();
        return;
      default:
        this.holder.getModel().getGoToLiveCampaignInformation().invoke();
        return;
    }
  }
}
