/*
 * Supplies a no-argument callback for the order list screen, chosen by an integer id. Id 0 returns
 * the screen's current loading flag as a Boolean, and every other id closes the screen and returns
 * Unit.
 */
package alteza;

import cncscreen.OrderListScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderListAction implements Function0 {
    public final int id;
    public final OrderListScreen screen;

    public OrderListAction(OrderListScreen screen, int id) {
        this.id = id;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    Boolean value = (Boolean) screen.loading.getValue();
                    return value;
                }
            case 1:
                OrderListScreen.close(screen);
                return Unit.INSTANCE;
            default:
                OrderListScreen.close(screen);
                return Unit.INSTANCE;
        }
    }
}
