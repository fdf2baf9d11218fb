/*
 * Flow collector for StoreAndFulfillmentActivity with two modes set by $switching_field. Mode 0
 * treats each value as a PickupPointUiModel and applies it to the variants. Any other mode treats
 * values as Boolean and, on true, opens main-tab index 6 through LevelRouter. emit returns Unit in
 * every case without suspending.
 */
package app.product.ui;

import app.coroutines.Continuation2;
import kotlinx.coroutines.flow.FlowCollector;
import app.model.status.ProductStatus;
import app.router.LevelRouter;
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity;
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel;
import kotlin.Unit;

public final class PickupPointCollector implements FlowCollector {
    public final int $switching_field;
    public final StoreAndFulfillmentActivity this$0;

    public PickupPointCollector(StoreAndFulfillmentActivity storeAndFulfillmentActivity, int i) {
        this.$switching_field = i;
        this.this$0 = storeAndFulfillmentActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        Unit unit = Unit.INSTANCE;
        StoreAndFulfillmentActivity storeAndFulfillmentActivity = this.this$0;
        switch (this.$switching_field) {
            case 0:
                PickupPointUiModel pickupPointUiModel = (PickupPointUiModel) obj;
                int stable = StoreAndFulfillmentActivity.$stable;
                storeAndFulfillmentActivity.selectPickupPointForVariants(pickupPointUiModel);
                return unit;
            default:
                // A false value does nothing; the cast throws ClassCastException if the flow emits
                // a non-Boolean, and unboxing a null throws NullPointerException.
                if (((Boolean) obj).booleanValue()) {
                    LevelRouter levelRouter = LevelRouter.INSTANCE;
                    ProductStatus productStatus = ProductStatus.ARCHIVE;
                    levelRouter.openMainTab(storeAndFulfillmentActivity, 6);
                }
                return unit;
        }
    }
}
