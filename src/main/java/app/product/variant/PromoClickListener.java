/*
 * Click listener that sends the delegate's model to the promo price update or to live campaign
 * information.
 */
package app.product.variant;

import android.view.View;

public final class PromoClickListener implements View.OnClickListener {

  public final int type;
  public final BasicInfoDelegate owner;

  public PromoClickListener(BasicInfoDelegate basicInfoDelegate, int i) {
    type = i;
    owner = basicInfoDelegate;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Type 0 opens the promo price update; 1 and every other value open live campaign information.
    switch (type) {
      case 0:
        owner.model.getGoToUpdatePromoPrice().invoke();
        return;
      case 1:
        owner.model.getGoToLiveCampaignInformation().invoke();
        return;
      default:
        owner.model.getGoToLiveCampaignInformation().invoke();
        return;
    }
  }
}
