/*
 * Holds one OrderExternalApi reference, set once at construction.
 */
package app.order.mapping;

import api.OrderExternalApi;

public final class ServiceHolder {
    public final OrderExternalApi service;

    public ServiceHolder(OrderExternalApi service) {
        this.service = service;
    }
}
