/*
 * Holds one item row of a combined-shipping order detail, with prices, quantity and weight kept as
 * display strings. Two promo checks read the sale price fields, and getOrderId joins the order and
 * item numbers. The @Parcel mark lets its companion wrapper copy the fields through these getters
 * and setters.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import androidx.databinding.ObservableField;

import org.parceler.Parcel;

import android.text.TextUtils;

@Parcel
public class OrderDetailCombineShippingUiModel {

    private String blibliSku;
    private String itemCode;
    private String itemName;
    private String salePrice;
    private String totalPrice;
    private String totalQuantity;
    private String totalSalePrice;
    private String totalWeight;
    private String unitPrice;
    private String productNote;
    private String orderNo;
    private String orderItemNo;
    private String orderId;
    /**
     * Starts collapsed; the wrapper carries it across a parcel as 1 or 0.
     */
    private boolean seeMoreExpanded = false;

    /**
     * Observable, so bound views refresh when it is set; the parcel wrapper does not copy it.
     */
    public final ObservableField<String> itemImageUrl = new ObservableField<>();

    public String getBlibliSku() {
        return blibliSku;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Built on each call from two other fields. Example: orderNo "A1" and orderItemNo "3" give
     * "A1-3"; a null part appears as the text "null".
     */
    public String getOrderId(){
        return orderNo + "-" + orderItemNo;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductNote() {
        return productNote;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getTotalSalePrice() {
        return totalSalePrice;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    /**
     * True only when totalSalePrice is neither null nor empty; unlike the product info model, a
     * value of "0" still counts as a promo here.
     */
    public boolean hasTotalPromo() {
        return !TextUtils.isEmpty(totalSalePrice);
    }

    /**
     * Same test applied to salePrice: null or "" means no unit promo.
     */
    public boolean hasUnitPromo() {
        return !TextUtils.isEmpty(salePrice);
    }

    public boolean isSeeMoreExpanded() {
        return seeMoreExpanded;
    }

    public void setBlibliSku(String blibliSku) {
        this.blibliSku = blibliSku;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductNote(String productNote) {
        this.productNote = productNote;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSeeMoreExpanded(boolean seeMoreExpanded) {
        this.seeMoreExpanded = seeMoreExpanded;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setTotalSalePrice(String totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
