/*
 * Groups a CentralizedOrderFragment with a DispatchingAdapter. It defines no equals or hashCode,
 * so two pairs are equal only when they are the same object.
 */
package app.pair;

import app.order.pickup.CentralizedOrderFragment;

import app.campaign.DispatchingAdapter;

public final class ResultPair {
    public final CentralizedOrderFragment first;
    public final DispatchingAdapter second;

    public ResultPair(CentralizedOrderFragment centralizedOrderFragment, DispatchingAdapter dispatchingAdapter) {
        this.first = centralizedOrderFragment;
        this.second = dispatchingAdapter;
    }
}
