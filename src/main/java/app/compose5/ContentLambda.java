/*
 * Captures the arguments of a single `OrderFulfillmentKt.ShowPackageSheet` call. It replays that
 * call each time it is invoked with a composer. The stored fields are passed back in constructor
 * order, so the call is rebuilt exactly as first made.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.accessibility.OrderFulfillmentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import order.detail.OrderViewModel;

public final class ContentLambda implements Function2 {
    public final OrderViewModel viewModel;
    public final int height;
    public final boolean visible;
    public final int changed;
    public final Function0 onDismiss;
    public final Function1 tabContent;
    public final int mask1;

    /**
     * Parameter names differ from field names: `titleResId` is stored in `height`, `showHandle` in
     * `visible`, `dragHandleColor` in `changed`, and `bottom` in `mask1`.
     */
    public ContentLambda(OrderViewModel orderViewModel,
                  int titleResId, boolean showHandle, int dragHandleColor,
                  Function0 onDismissRequest, Function1 content, int bottom) {
        this.viewModel = orderViewModel;
        this.height = titleResId;
        this.visible = showHandle;
        this.changed = dragHandleColor;
        this.onDismiss = onDismissRequest;
        this.tabContent = content;
        this.mask1 = bottom;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Generic bridge. A second argument that is not an `Integer` throws `ClassCastException`.
        return this.invoke((Composer)$composer, ((Integer)$changed).intValue());
    }

    public final Object invoke(Composer $composer, int changedFlags) {
        // The incoming `changedFlags` is ignored. The flags come from `mask1` with its lowest bit
        // forced on, passed through `updateChangedFlags`; for example `mask1` 6 becomes 7 and 0
        // becomes 1.
        OrderFulfillmentKt.ShowPackageSheet(this.viewModel, this.height, this.visible, this.changed, this.onDismiss, this.tabContent, $composer, RecomposeScopeImplKt.updateChangedFlags(this.mask1 | 1));
        return Unit.INSTANCE;
    }
}
