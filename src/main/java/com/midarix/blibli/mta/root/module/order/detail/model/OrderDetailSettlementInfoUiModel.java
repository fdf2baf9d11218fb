/*
 * Holds the settlement section of an order detail: the received date, the recipient's name and
 * status, and a settlement code as strings. Two flags choose which settlement variant to show. It
 * only has accessors.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

public class OrderDetailSettlementInfoUiModel {

    /**
     * The strings have no defaults and stay null until set.
     */
    private String receivedDate;
    private String recipientName;
    private String recipientStatus;
    private String settlementCode;
    /**
     * Both flags start false, so neither variant shows until a setter turns it on; nothing here
     * stops both from being true at once.
     */
    private boolean showBigProductSettlement = false;
    private boolean showBopisSettlement = false;

    public String getReceivedDate() {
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

    public boolean isShowBigProductSettlement() {
        return showBigProductSettlement;
    }

    public boolean isShowBopisSettlement() {
        return showBopisSettlement;
    }

    public void setReceivedDate(String receivedDate) {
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

    public void setShowBigProductSettlement(boolean showBigProductSettlement) {
        this.showBigProductSettlement = showBigProductSettlement;
    }

    public void setShowBopisSettlement(boolean showBopisSettlement) {
        this.showBopisSettlement = showBopisSettlement;
    }
}
