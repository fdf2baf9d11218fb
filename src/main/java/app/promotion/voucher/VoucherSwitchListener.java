/*
 * Routes a switch turning on to one of four selection methods on the create or edit voucher
 * screen: variant 0 selects all stores, 1 specific stores, 2 the amount off type, and any other
 * variant the discount type.
 */
package app.promotion.voucher;

import android.widget.CompoundButton;

import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity;

public final class VoucherSwitchListener implements CompoundButton.OnCheckedChangeListener {
   // Selects which of the merged listeners runs.
   public final int variant;
   public final CreateOrEditVoucherActivity activity;

   public VoucherSwitchListener(CreateOrEditVoucherActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      CreateOrEditVoucherActivity activity = this.activity;
      switch (this.variant) {
      case 0:
         // Only the checked state acts; turning a switch off calls nothing in any variant.
         if (isChecked) {
            activity.selectAllStores();
         }
         return;
      case 1:
         if (isChecked) {
            activity.selectSpecificStores();
         }
         return;
      case 2:
         if (isChecked) {
            activity.selectAmountOffType();
         }
         return;
      default:
         if (isChecked) {
            activity.selectDiscountType();
         }
      }

      return;
   }
}
