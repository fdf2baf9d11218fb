/*
 * Click listener for the add promo choices. Id 0 records a Store Discount click and opens the
 * discount creation screen; any other id records a Store Voucher click and opens the voucher
 * creation screen. Either way the promo fragment is dismissed afterward. The screen is started
 * from the context captured at construction, not from the clicked view.
 */
package app.share.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity;
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity;

import app.router.LevelRouter;

public final class StoreTypeClickListener implements View.OnClickListener {
    public final int id;
    public final Context context;
    public final AddPromoFragment fragment;

    public StoreTypeClickListener(AddPromoFragment addPromoFragment, Context context, int id) {
        this.id = id;
        this.fragment = addPromoFragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        AddPromoFragment addPromoFragment = this.fragment;
        switch (this.id) {
            case 0: {
                // Tracking happens before navigation, so a click is recorded even if the screen
                // then fails to open.
                addPromoFragment.trackAddPromoClick("Store Discount");
                LevelRouter levelRouter = LevelRouter.INSTANCE;
                try {
                    int i = CreateDiscountAddActivity.$r8$clinit;
                    context.startActivity(new Intent(context, CreateDiscountAddActivity.class));
                } catch (Exception e) {
                    // Any exception from startActivity is logged through LevelRouter's logger and
                    // swallowed, so dismiss below still runs.
                    LevelRouter.getLogger().error(e.getMessage(), e);
                }
                addPromoFragment.dismiss();
                return;
            }
            default: {
                addPromoFragment.trackAddPromoClick("Store Voucher");
                LevelRouter levelRouter = LevelRouter.INSTANCE;
                try {
                    int i = CreateOrEditVoucherActivity.DEFAULT_ID;
                    context.startActivity(new Intent(context, CreateOrEditVoucherActivity.class));
                } catch (Exception e) {
                    LevelRouter.getLogger().error(e.getMessage(), e);
                }
                addPromoFragment.dismiss();
                return;
            }
        }
    }
}
