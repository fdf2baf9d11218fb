/*
 * Holds one product line of an order detail, with prices, quantities and weights as strings.
 * Numeric fields default to "0" and the note defaults to "". The two promo checks compare a final
 * price string against the literal "0".
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import androidx.databinding.ObservableField;

public class OrderDetailProductInfoUiModel {

    private String blibliSku;
    private String itemCode;
    private String name;
    /**
     * The "0" defaults give usable text before any setter runs, and finalPrice and finalPriceTotal
     * rely on them for the promo checks.
     */
    private String totalQuantity = "0";
    private String totalWeight = "0";
    private String unitWeight = "0";
    private String unitPrice = "0";
    private String totalPrice = "0";
    private String finalPrice = "0";
    private String finalPriceTotal = "0";
    private String productNote = "";

    /**
     * Observable, so bound views pick up the image URL when it is set later.
     */
    public final ObservableField<String> imageUrl = new ObservableField<>();

    public String getBlibliSku() {
        return blibliSku;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getFinalPriceTotal() {
        return finalPriceTotal;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getName() {
        return name;
    }

    public String getProductNote() {
        return productNote;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUnitWeight() {
        return unitWeight;
    }

    /**
     * This is a plain string comparison: "0" means no promo, but "0.00" or "" counts as one. A
     * null finalPriceTotal makes equals throw a NullPointerException.
     */
    public boolean hasTotalPromo() {
        return !getFinalPriceTotal().equals("0");
    }

    /**
     * Same rule for finalPrice; for example, setFinalPrice("15000") makes this true.
     */
    public boolean hasUnitPromo() {
        return !getFinalPrice().equals("0");
    }

    public void setBlibliSku(String blibliSku) {
        this.blibliSku = blibliSku;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFinalPriceTotal(String finalPriceTotal) {
        this.finalPriceTotal = finalPriceTotal;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductNote(String productNote) {
        this.productNote = productNote;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitWeight(String unitWeight) {
        this.unitWeight = unitWeight;
    }
}
