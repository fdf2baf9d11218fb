/*
 * A Kotlin no-argument callback for the create-discount screen that does one of two things, chosen
 * by type. Type 0 cancels the promo through the activity. Any other value clears the login
 * session's update state and records a button-click event labelled "Cancel Promo Discount No".
 */
package app.promo2;

import app.util4.NotificationHelper;

import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Cancel product discount flow/process lambda
public final class CreateDiscountCancelAction implements Function0 {
    /**
     * Selects the branch; only 0 cancels, and every other value, negative ones included, takes the
     * tracking branch.
     */
    public final int type;
    public final CreateDiscountAddActivity activity;

    public CreateDiscountCancelAction(CreateDiscountAddActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit so that the callback satisfies Function0's Kotlin contract.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                this.activity.cancelPromo(this.activity);
                return unit;
            default:
                int step = CreateDiscountAddActivity.$stable;

                BaseCreateDiscountFragment activity = this.activity;
                // Cleared before trackEvent reads the partner code and user id from the same
                // repository.
                activity.getLoginSessionRepository().clearSessionUpdateState();

                NotificationHelper.trackEvent(
                        activity,
                        activity.getLoginSessionRepository().getBusinessPartnerCode(),
                        activity.getLoginSessionRepository().getUserId(),
                        "Promo Discount - Create Promo Discount Information Page",
                        "Button",
                        "Click",
                        "Cancel Promo Discount No"
                );
                return unit;
        }
    }
}
