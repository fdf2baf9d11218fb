/*
 * Plain @Parcel bean for a big-product fulfilled order summary, with private fields, a matching
 * getter and setter for each, and the implicit no-argument constructor. The companion $$Parcelable
 * class builds it with that constructor and fills it through the setters, then writes it out
 * through the getters. Renaming or removing an accessor therefore breaks that pairing.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OrderConfirmationBigProductFulfilledSummaryUiModel {
    private int quantity;
    private String logistic;
    /**
     * May be null; the parcel wrapper keeps null apart from an empty list.
     */
    private List<OrderConfirmationCombineShippingInfoUiModel> combineShippings;
    private String receiptOrAwbNo;
    /**
     * Either date may be null; both travel through the parcel as serialized values.
     */
    private Date deliveryDateStart;
    private Date deliveryDateEnd;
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

    public List<OrderConfirmationCombineShippingInfoUiModel> getCombineShippings() {
        return combineShippings;
    }

    public void setCombineShippings(List<OrderConfirmationCombineShippingInfoUiModel> combineShippings) {
        this.combineShippings = combineShippings;
    }

    public String getReceiptOrAwbNo() {
        return receiptOrAwbNo;
    }

    public void setReceiptOrAwbNo(String receiptOrAwbNo) {
        this.receiptOrAwbNo = receiptOrAwbNo;
    }

    public Date getDeliveryDateStart() {
        return deliveryDateStart;
    }

    public void setDeliveryDateStart(Date deliveryDateStart) {
        this.deliveryDateStart = deliveryDateStart;
    }

    public Date getDeliveryDateEnd() {
        return deliveryDateEnd;
    }

    public void setDeliveryDateEnd(Date deliveryDateEnd) {
        this.deliveryDateEnd = deliveryDateEnd;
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
