/*
 * No-argument callback that runs one of two navigation actions on the owner's model and returns
 * Unit.
 */
package app.product.variant;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CampaignInvoker implements Function0 {

  public final int type;
  public final BasicInfoDelegate owner;

  public CampaignInvoker(BasicInfoDelegate aOwner, int type) {
    this.type = type;
    owner = aOwner;
  }

  @Override
  public final Object invoke() {
    // Type 0 opens the promo price update; every other value opens live campaign information.
    switch (type) {
      case 0:
        owner.model.getGoToUpdatePromoPrice().invoke();
        return Unit.INSTANCE;
      default:
        owner.model.getGoToLiveCampaignInformation().invoke();
        return Unit.INSTANCE;
    }
  }
}
