/*
 * Stores up to five Object arguments, a flag and a changed value, and replays one of three
 * composable calls when Compose invokes it with a Composer. Mode 0 calls
 * QueueDrainSubscriber.AlteZaContactButtons with five strings, mode 1 calls
 * NotificationSettingsNavigator.TermsConditionContent with callbacks and a view model, and any
 * other mode calls PickupFilterToolbar.renderToolbar. invoke casts each Object field to the type
 * its branch expects, so the values must match the mode or composition fails with a
 * ClassCastException.
 */
package app.order.ui2;

import K0.o;

import androidx.compose.runtime.Composer;

import app.compose.util2.PickupFilterToolbar;
import app.deleteaccount.TermsConditionViewModel;
import app.order.search.OrderSearchViewModel;
import app.settings.NotificationSettingsNavigator;
import app.shared.helpers.QueueDrainSubscriber;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductStateLambda implements Function2 {
    public final int $$changed;
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;

    /**
     * The caller chooses mode here. For mode 0, first to fifth must be strings; for mode 2 or
     * above they must be two o values, an OrderSearchViewModel and two Function0 actions.
     */
    public ProductStateLambda(Object first, Object second, boolean flag, Object third, Object fourth, Object fifth, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.$$changed = changed;
    }

    /**
     * Fixes mode 1, puts the three Function1 callbacks in second to fourth and puts the view model
     * in fifth, matching the casts in case 1.
     */
    public ProductStateLambda(Function0 sessionManager, Function1 dateFormatter, Function1 apiServiceBuilder, Function1 errorHandler, boolean authChallenge, TermsConditionViewModel screenName, int changedBits) {
        this.mode = 1;
        this.first = sessionManager;
        this.second = dateFormatter;
        this.third = apiServiceBuilder;
        this.fourth = errorHandler;
        this.flag = authChallenge;
        this.fifth = screenName;
        this.$$changed = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int i = x0.d_2.X(this.$$changed | 1);
                QueueDrainSubscriber.AlteZaContactButtons((String) this.first, (String) this.second, this.flag, (String) this.third, (String) this.fourth, (String) this.fifth, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                int i2 = x0.d_2.X(this.$$changed | 1);
                // Here the flag is the fifth argument, while case 0 passes it third.
                NotificationSettingsNavigator.TermsConditionContent((Function0) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, this.flag, (TermsConditionViewModel) this.fifth, composer2, i2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p0;
                ((Integer) p1).intValue();
                int i3 = x0.d_2.X(this.$$changed | 1);
                PickupFilterToolbar.renderToolbar((o) this.first, (o) this.second, this.flag, (OrderSearchViewModel) this.third, (Function0) this.fourth, (Function0) this.fifth, composer3, i3);
                return Unit.INSTANCE;
        }
    }
}
