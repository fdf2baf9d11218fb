/*
 * Zero-argument callback for an OrderListWebViewFragment. kind 0 starts a level through
 * ComposeHelpersKt.startLevel with fixed arguments; every other kind restarts the fragment's
 * update collection.
 */
package app.order.pickup;

import app.router.LevelRouter;
import app.ui.common.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final OrderListWebViewFragment owner;
    public final int kind;

    public ReloadAction(OrderListWebViewFragment orderListWebViewFragment, int kind) {
        this.kind = kind;
        this.owner = orderListWebViewFragment;
    }

    @Override
    public final Object invoke() {
        OrderListWebViewFragment orderListWebViewFragment = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int defaultIndex = OrderListWebViewFragment.DEFAULT_INDEX;
                orderListWebViewFragment.getClass();
                LevelRouter levelRouter = LevelRouter.INSTANCE;
                // The arguments are fixed constants, so every kind-0 instance starts the same
                // level.
                ComposeHelpersKt.startLevel(orderListWebViewFragment, 13, true, null, null, 24);
                return unit;
            }
            case 1: {
                int defaultIndex = OrderListWebViewFragment.DEFAULT_INDEX;
                // Kinds 1, 2 and any higher value all reach collectUpdates, so they behave the
                // same.
                orderListWebViewFragment.collectUpdates();
                return unit;
            }
            case 2: {
                int defaultIndex = OrderListWebViewFragment.DEFAULT_INDEX;
                orderListWebViewFragment.collectUpdates();
                return unit;
            }
            default: {
                int defaultIndex = OrderListWebViewFragment.DEFAULT_INDEX;
                orderListWebViewFragment.collectUpdates();
                return unit;
            }
        }
    }
}
