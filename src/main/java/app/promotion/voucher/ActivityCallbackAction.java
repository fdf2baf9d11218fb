/*
 * A no-argument callback that opens the voucher screen's end time picker for a stored position and
 * returns Unit. Both variant branches make the same showEndTimePicker call, so the variant value
 * does not change the outcome.
 */
package app.promotion.voucher;

import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActivityCallbackAction implements Function0 {
   // Selects which of the merged actions runs.
   public final int variant;
   public final CreateOrEditVoucherActivity activity;
   public final int position;

   public ActivityCallbackAction(CreateOrEditVoucherActivity activity, int position, int variant) {
      this.variant = variant;
      this.activity = activity;
      this.position = position;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      int position = this.position;
      CreateOrEditVoucherActivity activity = this.activity;
      switch(this.variant) {
      case 0:
         activity.showEndTimePicker(position);
         return unit;
      default:
         activity.showEndTimePicker(position);
         return unit;
      }
   }
}
