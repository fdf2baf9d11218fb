/*
 * Deferred status update for either a variant row or one pickup point, chosen by which constructor
 * ran. Each path maps an int code to a BuyableDisplayState, falling back to OFFLINE when no state
 * has that code. It copies that state's buyable and displayable flags onto the matching list item
 * and reports the change through the owner's callbacks. The variant path also sets the delegate's
 * status around the change. The pickup point path records the selected child and parent positions
 * and always reports a switch or dropdown change.
 */
package app.product.variant;

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel;

import category.BuyableDisplayState;

public final class PickupPointUpdateRunnable implements Runnable {

  public final int type;
  /**
   * Holds a BasicInfoDelegate when type is 0 and a PickupPointHolder when type is 1; run casts it
   * to match.
   */
  public final Object owner;
  public final int position;
  public final Object pickupOwner;
  public final int status;

  public PickupPointUpdateRunnable(PickupPointHolder pickupPointHolder,
      int i,
      PickupPointViewHolder pickupPointViewHolder,
      int status) {
    type = 1;
    owner = pickupPointHolder;
    position = i;
    pickupOwner = pickupPointViewHolder;
    this.status = status;
  }

  public PickupPointUpdateRunnable(BasicInfoDelegate basicInfoDelegate,
      PriceAndStockViewHolder priceAndStockViewHolder,
      int i, int status) {
    type = 0;
    owner = basicInfoDelegate;
    pickupOwner = priceAndStockViewHolder;
    position = i;
    this.status = status;
  }

  @Override
  public final void run() {
    int i = type;
    if (i == 0) {
      BasicInfoDelegate basicInfoDelegate = (BasicInfoDelegate) owner;
      // Re-applies the stored status first, then looks up the state whose code equals the position
      // argument, not the status argument.
      basicInfoDelegate.setStatus(basicInfoDelegate.currentStatus);
      PriceAndStockViewHolder pickupPointHolder = (PriceAndStockViewHolder) pickupOwner;
      pickupPointHolder.getClass();
      BuyableDisplayState[] values = BuyableDisplayState.values();
      BuyableDisplayState currentState = null;
      int length = values.length;
      int i2 = 0;
      while (true) {
        if (i2 >= length) {
          break;
        }
        BuyableDisplayState status2 = values[i2];
        if (status2.code == position) {
          currentState = status2;
          break;
        }
        i2++;
      }
      // A code that no state uses falls back to OFFLINE, so currentState is never null below.
      if (currentState == null) {
        currentState = BuyableDisplayState.OFFLINE;
      }
      int status = this.status;
      basicInfoDelegate.currentStatus = status;
      // The item is taken at the holder's adapter position; getOrNull yields null for an
      // out-of-range index such as -1, and the item update is then skipped.
      ProductItemUiModel itemAt = (ProductItemUiModel) kotlin.collections.CollectionsKt.getOrNull(basicInfoDelegate.getCurrentList(), pickupPointHolder.getAdapterPosition());
      if (itemAt != null) {
        itemAt.setBuyable(currentState.buyable);
        itemAt.setDisplayable(currentState.displayable);
        basicInfoDelegate.model.getOnVariantBasicInfoChanged().invoke(itemAt);
      }
      basicInfoDelegate.setStatus(status);
      return;
    }
    PickupPointHolder pphr = (PickupPointHolder) owner;
    // The child position is this point's index; the parent position comes from the holder.
    pphr.getPriceStockInfo().setChildSelectedItemPosition(position);
    pphr.getPriceStockInfo().setParentSelectedItemPosition(pphr.getParentPosition());
    PickupPointViewHolder priceAndStockHolder = (PickupPointViewHolder) pickupOwner;
    priceAndStockHolder.getClass();
    int status = this.status;
    // Here the state is looked up by status, with the same OFFLINE fallback.
    BuyableDisplayState[] values2 = BuyableDisplayState.values();
    BuyableDisplayState currentState2 = null;
    int length2 = values2.length;
    int i3 = 0;
    while (true) {
      if (i3 >= length2) {
        break;
      }
      BuyableDisplayState lhs = values2[i3];
      if (lhs.code == status) {
        currentState2 = lhs;
        break;
      }
      i3++;
    }
    if (currentState2 == null) {
      currentState2 = BuyableDisplayState.OFFLINE;
    }
    ProductItemPickupPoint itemPickupPoint = kotlin.collections.CollectionsKt.getOrNull(pphr.getCurrentList(), position);
    if (itemPickupPoint != null) {
      // Delivery flags change only when shipping is enabled in the adapter's edit flags and the
      // point offers delivery.
      boolean isDeliveryEnabled = priceAndStockHolder.getAdapter().getEditFlags().isShippingEnabled && itemPickupPoint.getDelivery();
      boolean displayable = currentState2.displayable;
      boolean buyable = currentState2.buyable;
      if (isDeliveryEnabled) {
        itemPickupPoint.setBuyable(buyable);
        itemPickupPoint.setDisplay(displayable);
      }
      // Click-and-collect flags are updated independently when cncInL3Enabled is set, so both
      // pairs, one or neither may change.
      if (pphr.getEditFlags().cncInL3Enabled) {
        itemPickupPoint.setCncBuyable(buyable);
        itemPickupPoint.setCncDisplayable(displayable);
      }
      pphr.getPriceStockInfo().getOnVariantBasicInfoChanged()
          .invoke(Integer.valueOf(position), itemPickupPoint);
    }
    // Sent even when no pickup point exists at position.
    pphr.getPriceStockInfo().getOnSwitchOrDropdownValueChanged()
        .invoke(Integer.valueOf(pphr.getParentPosition()), Integer.valueOf(position));
  }
}
