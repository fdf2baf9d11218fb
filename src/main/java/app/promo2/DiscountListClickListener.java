/*
 * Click handler for the discount list screen, with the behaviour chosen by type. Type 0 acts as
 * back navigation. Any other value records an "Add Discount" click for the list page and then
 * opens CreateDiscountAddActivity for a result. A failure to start that activity is logged rather
 * than thrown.
 */
package app.promo2;

import android.content.Intent;
import android.view.View;

import app.router.LevelRouter;
import app.util4.NotificationHelper;

import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity;
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountActivity;

import java.util.List;

public final class DiscountListClickListener implements View.OnClickListener {
    /**
     * 0 means back; every other value means add discount.
     */
    public final int type;
    public final DiscountActivity activity;

    public DiscountListClickListener(DiscountActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                List statusFilters = DiscountActivity.STATUS_FILTERS;
                // Delegates to the activity's own back handling, so any override there also
                // applies to this button.
                this.activity.onBackPressed();
                break;
            default:
                List filters = DiscountActivity.STATUS_FILTERS;

                DiscountActivity activity = this.activity;
                // (Left out: a write of the action "Add Discount" into an eventTracker the activity never had;
                // the trackEvent call below sends that action.)
                // Cleared before the tracked event reads partner code and tracking id from it.
                activity.trackerSessionInfo.clearSessionUpdateState();

                NotificationHelper.trackEvent(
                        activity,
                        activity.trackerSessionInfo.getBusinessPartnerCode(),
                        activity.trackerSessionInfo.getUserId(),
                        "Promo Discount List Page",
                        "Button",
                        "Click",
                        "Add Discount"
                );

                LevelRouter router = LevelRouter.INSTANCE;
                // Any exception from building or starting the intent is caught here, so a failed
                // launch never crashes the list screen.
                try {
                    int stability = CreateDiscountAddActivity.$stable;
                    Intent intent = new Intent(activity, CreateDiscountAddActivity.class);
                    // The new screen's result comes back to this activity under request code 1.
                    activity.startActivityForResult(intent, 1);
                } catch (Exception ex) {
                    // The exception message and the exception itself go to the router's logger,
                    // and the click then ends quietly.
                    router.getLogger().logError(ex.getMessage(), ex);
                }
        }
    }
}
