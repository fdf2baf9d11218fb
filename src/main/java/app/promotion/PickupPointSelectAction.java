package app.promotion;

import com.midarix.blibli.mta.root.module.promotion.model.voucher.PickupPointUiModel;

import functions.NoArgFunction;

import core.UnitResult;

/**
 * Deselects (mode 0) or selects (mode 1) a pickup point and refreshes its row.
 */
public final class PickupPointSelectAction implements NoArgFunction {

  public final PickupPointUiModel pickupPoint;
  public final PickupPointAdapter adapter;
  public final int position;
  public final int mode;


  public PickupPointSelectAction(PickupPointUiModel pickupPointUiModel,
      PickupPointAdapter pickupPointAdapter, int i) {
    // Mode 0 only clears this point's selection.
    this.mode = 0;
    this.pickupPoint = pickupPointUiModel;
    this.adapter = pickupPointAdapter;
    this.position = i;
  }

  public PickupPointSelectAction(PickupPointAdapter pickupPointAdapter, PickupPointUiModel pickupPointUiModel,
      int i) {
    // Mode 1 clears every selection first, so at most one point stays selected.
    this.mode = 1;
    this.adapter = pickupPointAdapter;
    this.pickupPoint = pickupPointUiModel;
    this.position = i;
  }


  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        pickupPoint.setSelected(false);
        this.adapter.refreshItem(this.position);
        return UnitResult.INSTANCE;
      default:
        PickupPointAdapter pickupPointAdapter = this.adapter;
        // Clearing must come before setting, or the new selection would be cleared too.
        pickupPointAdapter.clearSelection();
        pickupPoint.setSelected(true);
        pickupPointAdapter.refreshItem(this.position);
        return UnitResult.INSTANCE;
    }
  }
}
