package app.order.mapping;

import api.OrderExternalApi;

/**
 * The order external service through which the order detail screens complete orders; it holds the
 * service it takes in the constructor.
 */
public final class ExternalCompleteOrderSource {
    public final OrderExternalApi service;

    public ExternalCompleteOrderSource(OrderExternalApi service) {
        this.service = service;
    }
}
