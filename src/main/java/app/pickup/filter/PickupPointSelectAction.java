/*
 * A no-argument callback that hands the code of one pickup point to onSelected and returns Unit.
 */
package app.pickup.filter;

import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickupPointSelectAction implements Function0 {
    public final int variant;

    public final Function1 onSelected;

    public final FilterPickupPointUiModel pickupPoint;

    public PickupPointSelectAction(Function1 onSelected, FilterPickupPointUiModel pickupPoint, int i) {
        this.variant = i;
        this.onSelected = onSelected;
        this.pickupPoint = pickupPoint;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so any variant value, 0 or otherwise, passes the String
        // from getPickupPointCode. onSelected receives the code rather than the
        // FilterPickupPointUiModel, unlike variant 0 of ChatItemSelectAction.
        switch (this.variant) {
            case 0:
                Function1 function1 = this.onSelected;
                String pickupPointCode = this.pickupPoint.getPickupPointCode();
                function1.invoke(pickupPointCode);
                return Unit.INSTANCE;
            default:
                Function1 function12 = this.onSelected;
                String pickupPointCode2 = this.pickupPoint.getPickupPointCode();
                function12.invoke(pickupPointCode2);
                return Unit.INSTANCE;
        }
    }
}
