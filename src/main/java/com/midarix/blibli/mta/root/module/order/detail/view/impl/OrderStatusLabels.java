/*
 * A fixed map from order history state codes to readable labels, used as analytics values. A
 * lookup with an unmapped code returns null.
 */
package com.midarix.blibli.mta.root.module.order.detail.view.impl;

import java.util.HashMap;

public final class OrderStatusLabels extends HashMap<String, String> {

    /**
     * The constructor fills the same twelve entries into every instance.
     */
    public OrderStatusLabels () {
        put("CREATED", "Order Created");
        put("RESPONDED", "Order Responded");
        put("SETTLED", "Order Settled");
        put("IN_DELIVERY", "Order In Delivery");
        put("UPDATE_PARTIAL_FULFILL", "Fulfill Partially");
        put("DELIVERED", "Order Delivered");
        put("CANCELED", "Order Cancelled");
        put("DELIVERY_FAILED", "Delivery Failed");
        put("PACKAGE_CREATED", "Package created");
        put("RETURN_TO_SELLER", "Return to Seller");
        put("OUT_OF_STOCK", "Out of stock");
        put("CANCELLATION_REQUESTED", "Cancellation requested");
    }
}
