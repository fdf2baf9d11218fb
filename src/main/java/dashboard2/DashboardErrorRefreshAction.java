/*
 * A zero-argument action for dashboard error states. It reports a refresh event to a tracker
 * function and runs a refresh callback, and the mode picks the event name and the order of the two
 * steps. Mode 0 refreshes first and then tracks "order_info_error_refresh". Modes 1 and 2 track
 * "order_support_error_refresh", and every other mode tracks "product_needs_error_refresh". In all
 * modes except 0, tracking comes before refreshing. Each event gets a freshly built
 * DashboardTrackerModel.
 */
package dashboard2;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardTrackerModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DashboardErrorRefreshAction implements Function0 {
    public final int mode;
    public final Function2 tracker;
    public final Function0 onRefresh;

    /**
     * This constructor always sets mode 0, so it yields the order-info variant.
     */
    public DashboardErrorRefreshAction(Function0 function0, Function2 suspendFunction2) {
        this.mode = 0;
        this.onRefresh = function0;
        this.tracker = suspendFunction2;
    }

    /**
     * The mode comes from the caller. Any value other than 0, 1 or 2, negatives included, ends up
     * tracking product needs.
     */
    public DashboardErrorRefreshAction(Function2 suspendFunction2, Function0 function0, int i) {
        this.mode = i;
        this.tracker = suspendFunction2;
        this.onRefresh = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 calls onRefresh without a null check, so it needs a non-null callback
                // here. The other modes skip the refresh when the callback is null.
                this.onRefresh.invoke();
                DashboardTrackerModel dashboardTrackerModel = new DashboardTrackerModel("", "");
                this.tracker.invoke("order_info_error_refresh", dashboardTrackerModel);
                return Unit.INSTANCE;
            case 1:
                DashboardTrackerModel dashboardTrackerModel2 = new DashboardTrackerModel("", "");
                this.tracker.invoke("order_support_error_refresh", dashboardTrackerModel2);
                Function0 function04 = this.onRefresh;
                // When onRefresh is null, the tracking event has still been sent.
                if (function04 != null) {
                    function04.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                DashboardTrackerModel dashboardTrackerModel3 = new DashboardTrackerModel("", "");
                this.tracker.invoke("order_support_error_refresh", dashboardTrackerModel3);
                Function0 function05 = this.onRefresh;
                if (function05 != null) {
                    function05.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                DashboardTrackerModel dashboardTrackerModel4 = new DashboardTrackerModel("", "");
                this.tracker.invoke("product_needs_error_refresh", dashboardTrackerModel4);
                Function0 function06 = this.onRefresh;
                if (function06 != null) {
                    function06.invoke();
                }
                return Unit.INSTANCE;
            default:
                DashboardTrackerModel dashboardTrackerModel5 = new DashboardTrackerModel("", "");
                this.tracker.invoke("product_needs_error_refresh", dashboardTrackerModel5);
                Function0 function07 = this.onRefresh;
                if (function07 != null) {
                    function07.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
