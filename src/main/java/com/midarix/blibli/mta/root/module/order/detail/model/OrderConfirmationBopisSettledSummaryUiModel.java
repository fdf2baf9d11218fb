/*
 * Plain @Parcel bean with five private fields, each with a getter and setter. The companion
 * $$Parcelable class creates it through the implicit no-argument constructor, fills it via the
 * setters and writes it via the getters, so the accessors must stay in step with that class.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import org.parceler.Parcel;

@Parcel
public class OrderConfirmationBopisSettledSummaryUiModel {
    private int quantity;
    private String logistic;
    private String settlementCode;
    private String productName;
    private String customer;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getLogistic() {
        return logistic;
    }

    public void setLogistic(String logistic) {
        this.logistic = logistic;
    }

    public String getSettlementCode() {
        return settlementCode;
    }

    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

}
