/*
 * Callbacks for an order list: a changed OrderMenuFilterModel filter, or a reset.
 */
package app.order.filter3;

import com.midarix.blibli.mta.base.root.module.main.model.OrderMenuFilterModel;

public interface OrderListListener {
    void onFilterChanged(OrderMenuFilterModel filter);
    void onReset();
}
