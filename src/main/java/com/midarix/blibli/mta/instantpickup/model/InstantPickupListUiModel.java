/*
 * Carries the display values of one instant-pickup order row as a mutable bean, with a getter and
 * a setter for each field and no logic of its own.
 */
package com.midarix.blibli.mta.instantpickup.model;

import android.content.res.ColorStateList;

public class InstantPickupListUiModel {

    /**
     * Fields are package-private, so classes in this package can set them directly as well as
     * through the setters; all of them start null.
     */
    String orderId;
    String orderItemNo;
    String orderTime;
    String pickupPoint;
    String pickupStatus;
    /**
     * A ColorStateList rather than a single color, so a view can take it directly as a tint or
     * text color that varies by state.
     */
    ColorStateList pickupStatusColor;
    String productName;
    /**
     * Quantity and total price are Strings, not numbers, so any formatting or parsing is left to
     * whoever sets or reads them.
     */
    String quantity;
    String recipient;
    String totalPrice;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPickupPoint() {
        return pickupPoint;
    }

    public String getPickupStatus() {
        return pickupStatus;
    }

    public ColorStateList getPickupStatusColor() {
        return pickupStatusColor;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPickupPoint(String pickupPoint) {
        this.pickupPoint = pickupPoint;
    }

    public void setPickupStatus(String pickupStatus) {
        this.pickupStatus = pickupStatus;
    }

    public void setPickupStatusColor(ColorStateList pickupStatusColor) {
        this.pickupStatusColor = pickupStatusColor;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

}
