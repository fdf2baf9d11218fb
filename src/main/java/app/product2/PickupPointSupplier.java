/*
 * Derives a value from a stored list when invoked, chosen by mode. Modes 0 and 1 return the size
 * and modes 2 and 3 return the first item's getT(). Mode 4 returns whether the list is non-empty.
 * Every other mode returns CollectionUtils.lastOrNull of the list, cast to PickupPointUiModel.
 */
package app.product2;

import collection.CollectionUtils;

import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel;

import kotlin.jvm.functions.Function0;

import items.ListItem;

import java.util.List;

public final class PickupPointSupplier implements Function0 {
    public final int mode;
    public final List items;

    public PickupPointSupplier(List list, int mode) {
        this.mode = mode;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.items.size());
            case 1:
                return Integer.valueOf(this.items.size());
            case 2:
                // get(0) on an empty list throws IndexOutOfBoundsException, so modes 2 and 3 need
                // at least one item, and that item must be a ListItem.
                return ((ListItem) this.items.get(0)).getT();
            case 3:
                return ((ListItem) this.items.get(0)).getT();
            case 4:
                return Boolean.valueOf(!this.items.isEmpty());
            case 5:
                // The cast requires any returned element to be a PickupPointUiModel.
                return (PickupPointUiModel) CollectionUtils.lastOrNull(this.items);
            default:
                return (PickupPointUiModel) CollectionUtils.lastOrNull(this.items);
        }
    }
}
