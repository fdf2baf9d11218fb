package app.product.ui;

import androidx.compose.runtime.Composer;
import app.order2.OrderListFragment;
import app.order2.OrderListScreen;
import android.app.Activity;
import com.midarix.blibli.mta.order.list.view.OrderFilterContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The compose content of a screen, as its host hands it to composableLambdaInstance; kind picks the screen and owner
 * is its host. Kind 15: FilterOrderActivity's order filter page (OrderFilterContent); kind 20 (any other): the order
 * list (OrderListFragment, OrderListScreenContent).
 */
public final class ScreenContentLambda implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final int kind;

    public ScreenContentLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Nothing of the owner is read as state here, so an unchanged call may be skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 15:
                OrderFilterContent.OrderFilterContent((Activity) owner, composer, 0);
                break;
            default:
                OrderListScreen.OrderListScreenContent((OrderListFragment) owner, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
