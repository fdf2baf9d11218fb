/*
 * Runs as a Kotlin no-argument callback that changes one pickup point's selected flag and asks the
 * adapter to redraw that row. The constructor used fixes the mode: passing the model first gives
 * mode 0, passing the adapter first gives mode 1.
 */
package app.promotion;

import com.midarix.blibli.mta.root.module.promotion.model.voucher.PickupPointUiModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Deselects (mode 0) or selects (mode 1) a pickup point and refreshes its row.
 */
public final class PickupPointSelectAction implements Function0 {

  public final PickupPointUiModel pickupPoint;
  public final PickupPointAdapter adapter;
  public final int position;
  public final int mode;


  public PickupPointSelectAction(PickupPointUiModel pickupPointUiModel,
      PickupPointAdapter pickupPointAdapter, int i) {
    this.mode = 0;
    this.pickupPoint = pickupPointUiModel;
    this.adapter = pickupPointAdapter;
    this.position = i;
  }

  public PickupPointSelectAction(PickupPointAdapter pickupPointAdapter, PickupPointUiModel pickupPointUiModel,
      int i) {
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
        this.adapter.notifyItemChanged(this.position);
        return Unit.INSTANCE;
      // Any mode other than 0 takes the select path.
      default:
        PickupPointAdapter pickupPointAdapter = this.adapter;
        // Clearing comes before setting, so clearSelection cannot wipe the flag set on the next
        // line; only this point's row is refreshed here.
        pickupPointAdapter.clearSelection();
        pickupPoint.setSelected(true);
        pickupPointAdapter.notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
  }
}
