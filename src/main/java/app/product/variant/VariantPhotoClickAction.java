/*
 * No-argument callback that reports a photo tap for the captured product item to the delegate's
 * model and returns Unit.
 */
package app.product.variant;

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class VariantPhotoClickAction implements Function0 {

  public final int type;
  public final BasicInfoDelegate owner;
  public final ProductItemUiModel product;

  public VariantPhotoClickAction(BasicInfoDelegate basicInfoDelegate,
      ProductItemUiModel product, int i) {
    type = i;
    owner = basicInfoDelegate;
    this.product = product;
  }

  @Override
  public final Object invoke() {
    // Type 0 and every other value invoke getOnVariantPhotoClick with the same product.
    switch (type) {
      case 0:
        owner.model.getOnVariantPhotoClick().invoke(product);
        return Unit.INSTANCE;
      default:
        owner.model.getOnVariantPhotoClick().invoke(product);
        return Unit.INSTANCE;
    }
  }
}
