/*
 * Adds a settlement code to OrderSettleRequest, and its type field is fixed at "3" with no
 * accessor.
 */
package com.midarix.blibli.mta.lib.model.request;

public class OrderSettleBopisRequest extends OrderSettleRequest {

    private final String type = "3";

    private String settlementCode;

    public String getSettlementCode() {
        return settlementCode;
    }

    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
    }
}
