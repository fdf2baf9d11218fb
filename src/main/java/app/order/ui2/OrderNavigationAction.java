/*
 * Turns a stored order item and a callback into a no-argument action. For type 0 to 3 the callback
 * receives the item itself. For any other type it receives a new AlteZaDetailNavigationUiModel
 * built from the item's order, item and package ids and its status string, so the callback must
 * accept both kinds of object.
 */
package app.order.ui2;

import com.midarix.blibli.mta.base.model.OrderItemUiModel;
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderNavigationAction implements Function0 {
    public final OrderItemUiModel item;
    public final Function1 callback;
    public final int type;

    public OrderNavigationAction(Function1 to, OrderItemUiModel from, int type) {
        this.type = type;
        this.callback = to;
        this.item = from;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                // Only the three ids and the status string come from the item; the remaining
                // arguments are fixed nulls, falses and 1008, the same on every call.
                OrderItemUiModel value = this.item;
                this.callback.invoke(new AlteZaDetailNavigationUiModel(
                        value.getOrderId(),
                        value.getOrderItemId(),
                        value.getOrderPackageId(),
                        value.getOrderStatusString(),
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        1008,
                        null));
                return Unit.INSTANCE;
        }
    }
}
