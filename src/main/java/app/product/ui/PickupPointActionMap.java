/*
 * Builds an array indexed by PickupPointAction ordinal that maps SHOW_TOAST to 1,
 * SHOW_STORE_LOCATION to 2 and every other constant to 0. A NoSuchFieldError for a constant leaves
 * its slot at 0 instead of failing class initialisation.
 */
package app.product.ui;

import com.midarix.blibli.mta.product.model.state.PickupPointAction;

public abstract class PickupPointActionMap {

    public static final int[] $SwitchMap$com$gdn$blibli$mta$product$model$state$PickupPointAction;

    static {
        int[] is = new int[PickupPointAction.values().length];
        try {
            is[PickupPointAction.SHOW_TOAST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PickupPointAction.SHOW_STORE_LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gdn$blibli$mta$product$model$state$PickupPointAction = is;
    }
}
