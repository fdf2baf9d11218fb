/*
 * Click listener for the voucher list screen: variant 0 goes back, and any other variant records
 * an add voucher event and opens the create or edit voucher screen.
 */
package app.promotion.voucher;

import android.content.Intent;
import android.view.View;

import app.router.LevelRouter;
import app.util4.NotificationHelper;

import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity;
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherActivity;

public final class VoucherActivityClickListener implements View.OnClickListener {
   // Selects which of the merged listeners runs.
   public final int variant;
   public final VoucherActivity activity;

   public VoucherActivityClickListener(VoucherActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      VoucherActivity activity = this.activity;
      switch(this.variant) {
      case 0:
         activity.onBackPressed();
         return;
      default:
         activity.logger.log("Add Voucher");
         // Logging and tracking run before the screen is launched, so they happen even if the
         // launch fails.
         NotificationHelper.sendTrackerModel(activity, activity.buildTrackEventModel("Button", "Add Merchant Voucher"));
         LevelRouter router = LevelRouter.INSTANCE;

         try {
            Intent intent = new Intent(activity, CreateOrEditVoucherActivity.class);
            // The result comes back to the activity's onActivityResult under request code 1122.
            activity.startActivityForResult(intent, 1122);
            return;
         } catch (Exception e) {
            // A launch failure is only logged through the router's logger, and the click then ends
            // with no other handling.
            router.getLogger().error(e.getMessage(), e);
            return;
         }
      }
   }
}
