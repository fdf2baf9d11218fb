/*
 * Carries the settlement details of an order item as plain fields mapped to JSON by their Java
 * names, each with a getter and setter and no checks or derived values. OrderDetailResponse holds
 * it under the settlementInfo key, and any field absent from the JSON stays null.
 */
package com.midarix.blibli.mta.lib.model.response.order;

import java.util.Date;

public class OrderDetailSettlementResponse {
    private String handlingType;
    /**
     * pickupDeadline is a String while receivedDate is a Date, so the deadline is kept as sent and
     * never parsed or compared here.
     */
    private String pickupDeadline;
    private String pickupLocation;
    private Date receivedDate;
    private String recipientName;
    private String recipientStatus;
    private String settlementCode;

    public String getHandlingType() {
        return handlingType;
    }

    public String getPickupDeadline() {
        return pickupDeadline;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public Date getReceivedDate() {
        return receivedDate;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientStatus() {
        return recipientStatus;
    }

    public String getSettlementCode() {
        return settlementCode;
    }

    public void setHandlingType(String handlingType) {
        this.handlingType = handlingType;
    }

    public void setPickupDeadline(String pickupDeadline) {
        this.pickupDeadline = pickupDeadline;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientStatus(String recipientStatus) {
        this.recipientStatus = recipientStatus;
    }

    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
    }
}
