/*
 * Handles a tap on an order action icon. It first sends a "buttonIconClick" tracking event through
 * the screen view model, with a tracker value built from the order number. It then opens the
 * quantity update dialog with the package info, the item bottom sheet and two Compose states. The
 * kind set at construction changes only the action name in the event; the dialog call is the same
 * for every kind.
 */
package app.order.detail3;

import androidx.compose.runtime.MutableState;

import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel;

import app.coroutines2.OrderExternalItemBottomSheet;

import dialogs.OrderActionDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import order.detail.OrderUpdateQuantityViewModel;

public final class ActionHandler implements Function0 {
    /**
     * 0 selects the "Cancel order" action name; any other value selects "Fulfill order partially".
     */
    public final int kind;
    public final OrderUpdateQuantityViewModel screen;
    public final String orderNumber;
    public final OrderExternalPackageInfoUiModel packageInfo;
    public final OrderExternalItemBottomSheet viewModel;
    /**
     * Both states are only handed on to OrderActionDialogs.showQuantityUpdateDialog and are never
     * read here.
     */
    public final MutableState firstState;
    public final MutableState secondState;

    public ActionHandler(OrderUpdateQuantityViewModel screen, String orderNumber, OrderExternalPackageInfoUiModel packageInfo, OrderExternalItemBottomSheet viewModel, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.orderNumber = orderNumber;
        this.packageInfo = packageInfo;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                String actionName0 = "Cancel order";
                String[] trackerArgs0 = new String[1];
                trackerArgs0[0] = this.orderNumber;
                // Tracking comes before the dialog, so the event is already sent if the dialog
                // call throws; for order number "123" the tracker value is built from the
                // one-element array {"123"}.
                this.screen.trackEvent("buttonIconClick", actionName0, this.screen.buildTrackerValue(trackerArgs0), null);
                OrderActionDialogs.showQuantityUpdateDialog(this.packageInfo, this.viewModel, this.screen, this.orderNumber, this.firstState, this.secondState);
                return Unit.INSTANCE;
            default:
                String actionName1 = "Fulfill order partially";
                String[] trackerArgs1 = new String[1];
                String str3 = this.orderNumber;
                trackerArgs1[0] = str3;
                this.screen.trackEvent("buttonIconClick", actionName1, this.screen.buildTrackerValue(trackerArgs1), null);
                OrderActionDialogs.showQuantityUpdateDialog(this.packageInfo, this.viewModel, this.screen, str3, this.firstState, this.secondState);
                return Unit.INSTANCE;
        }
    }
}
