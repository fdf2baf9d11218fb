/*
 * Supplies a value from the activity it holds. invoke returns activity.getDependency() whatever
 * the kind. The constructor's kind selects a switch branch, but all eight branches (cases 0 to 6
 * and the default) return the same call, so every kind gives the same result.
 */
package app.order2;

import com.midarix.blibli.mta.order.view.OrderDetailActivityV2;

import Kt.a_2;

public final class OrderDetailSupplier implements a_2 {
    public final int kind;
    /**
     * Read on every invoke; if it is null, invoke throws NullPointerException.
     */
    public final OrderDetailActivityV2 activity;

    /**
     * Any int is accepted for kind, including negatives, because the default branch covers values
     * outside 0 to 6.
     */
    public OrderDetailSupplier(OrderDetailActivityV2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Calls getDependency afresh on each invoke and keeps nothing between calls.
     */
    @Override
    public final Object invoke() {
        OrderDetailActivityV2 activityValue = this.activity;
        switch (kind) {
            case 0:
                {
                    int viewTypeId = OrderDetailActivityV2.VIEW_TYPE_ID;
                    return activityValue.getDependency();
                }
            case 1:
                {
                    int viewTypeId = OrderDetailActivityV2.VIEW_TYPE_ID;
                    return activityValue.getDependency();
                }
            case 2:
                {
                    int viewTypeId = OrderDetailActivityV2.VIEW_TYPE_ID;
                    return activityValue.getDependency();
                }
            case 3:
                {
                    int viewTypeId = OrderDetailActivityV2.VIEW_TYPE_ID;
                    return activityValue.getDependency();
                }
            case 4:
                {
                    int viewTypeId = OrderDetailActivityV2.VIEW_TYPE_ID;
                    return activityValue.getDependency();
                }
            case 5:
                {
                    int viewTypeId = OrderDetailActivityV2.VIEW_TYPE_ID;
                    return activityValue.getDependency();
                }
            case 6:
                {
                    int viewTypeId = OrderDetailActivityV2.VIEW_TYPE_ID;
                    return activityValue.getDependency();
                }
            default:
                {
                    int viewTypeId = OrderDetailActivityV2.VIEW_TYPE_ID;
                    return activityValue.getDependency();
                }
        }
    }
}
