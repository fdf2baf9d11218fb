/*
 * Holds two merchant order type codes as string constants, with a single INSTANCE and a private
 * constructor so no other instance exists.
 */
package com.midarix.blibli.mta.order.model;

public final class MerchantOrderType {
    public static final int $stable = 0;
    public static final MerchantOrderType INSTANCE = new MerchantOrderType();
    public static final String B2C_RETAIL = "B2C_RETAIL";
    public static final String RMA_REPLACEMENT = "RMA_REPLACEMENT";

    private MerchantOrderType() {
    }
}
