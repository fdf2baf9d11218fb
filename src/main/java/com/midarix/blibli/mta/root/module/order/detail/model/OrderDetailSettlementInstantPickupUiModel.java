/*
 * Holds the deadlines, pickup location, settlement code and settlement type for an instant pickup
 * order, all as strings with plain accessors.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

public class OrderDetailSettlementInstantPickupUiModel {

    /**
     * The fields have package access, so other classes in this package can read or change them
     * directly, bypassing the setters; all are null until set.
     */
    String acceptOrderDeadline;
    /**
     * Deadlines are kept as text; no time parsing or comparison happens in this class.
     */
    String pickupDeadline;
    String pickupLocation;
    String settlementCode;
    String settlementType;

    public String getAcceptOrderDeadline() {
        return acceptOrderDeadline;
    }

    public String getPickupDeadline() {
        return pickupDeadline;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public String getSettlementCode() {
        return settlementCode;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public void setAcceptOrderDeadline(String acceptOrderDeadline) {
        this.acceptOrderDeadline = acceptOrderDeadline;
    }

    public void setPickupDeadline(String pickupDeadline) {
        this.pickupDeadline = pickupDeadline;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }
}
