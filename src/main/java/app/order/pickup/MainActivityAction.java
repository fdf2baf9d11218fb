/*
 * Zero-argument callback that shows (kind 0) or hides (any other kind) the bottom navigation of
 * the fragment's host activity.
 */
package app.order.pickup;

import app.order.host.OrderListHost;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {
    public final int kind;
    public final CentralizedOrderFragment owner;

    public MainActivityAction(CentralizedOrderFragment centralizedOrderFragment, int kind) {
        this.kind = kind;
        this.owner = centralizedOrderFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OrderListHost showHost = this.owner.activityHost;
                // activityHost is read at call time, so a detached fragment with no host does
                // nothing; a host that is not a MainActivity fails the cast.
                if (showHost != null) {
                    ((MainActivity) showHost).showBottomNavigation();
                }
                return Unit.INSTANCE;
            default:
                OrderListHost hideHost = this.owner.activityHost;
                if (hideHost != null) {
                    ((MainActivity) hideHost).hideBottomNavigation();
                }
                return Unit.INSTANCE;
        }
    }
}
