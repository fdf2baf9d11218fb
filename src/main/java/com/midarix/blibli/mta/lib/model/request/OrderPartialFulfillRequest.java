/*
 * Extends OrderRequest with the data for fulfilling only part of an order item: how many units are
 * complete, who issued it, the reason, a refund resolution and the user name.
 */
package com.midarix.blibli.mta.lib.model.request;

public class OrderPartialFulfillRequest extends OrderRequest{

    /**
     * As a primitive int, an unset quantity reads as 0, and no range check stops negative values.
     */
    private int completeQuantity;
    private String issuer;
    private String reason;
    private String refundResolution;
    private String username;

    public int getCompleteQuantity() {
        return completeQuantity;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundResolution() {
        return refundResolution;
    }

    public String getUsername() {
        return username;
    }

    public void setCompleteQuantity(int completeQuantity) {
        this.completeQuantity = completeQuantity;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundResolution(String refundResolution) {
        this.refundResolution = refundResolution;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
