/*
 * Pairs an OrderExternalApi with a SessionPreferences, storing each in a final field set once by
 * the constructor.
 */
package order.pickup;

import analytics.SessionPreferences;

import api.OrderExternalApi;

public final class PickupSource {
    public final OrderExternalApi source;
    public final SessionPreferences client;

    public PickupSource(OrderExternalApi externalApi, SessionPreferences client) {
        this.source = externalApi;
        this.client = client;
    }
}
