/*
 * Holds the summary of one instant-pickup order item as a mutable bean that Parceler can wrap, so
 * it can be passed between Android screens: the order and item numbers, product name and image,
 * pickup point, recipient, quantity and total price. Callers fill it through the setters and read
 * it back through the getters. Nothing is checked on the way in, so an unset string stays null and
 * an unset number stays zero.
 */
package com.midarix.blibli.mta.shared.order.model;

import org.parceler.Parcel;

@Parcel
public class InstantPickupSummaryParam {
    private String imageUrl;
    private String orderId;
    private String orderItemNo;
    private String pickupPointName;
    private String productName;
    private int quantity;
    private String recipient;
    /**
     * Kept as a double, so the price is stored with binary floating-point precision, and the class
     * does no rounding or currency handling of its own.
     */
    private double totalPrice;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getPickupPointName() {
        return pickupPointName;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRecipient() {
        return recipient;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setPickupPointName(String pickupPointName) {
        this.pickupPointName = pickupPointName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
