/*
 * Describes one product item for creation: merchant SKU, buyable and displayable flags, regular
 * and sale price with a sale date window, stock and minimum stock, pickup point code, a
 * default-address flag, a product type number and an item code. It is a plain bean, and
 * CreateProductFlow2Request holds a list of them.
 */
package com.midarix.blibli.mta.lib.model.request.product;

import java.util.Date;

public class CreateProductItemFlow2Request {

    private String merchantSku;
    /**
     * Primitive flags default to false, so an item whose flags are never set is neither buyable
     * nor displayable.
     */
    private boolean buyable;
    private boolean displayable;
    /**
     * Prices are doubles, so amounts that are not exact binary fractions, such as 0.1, are stored
     * approximately.
     */
    private double price;
    private double salePrice;
    /**
     * The sale window dates are independent fields, and nothing here checks their order or ties
     * them to salePrice.
     */
    private Date saleStartDate;
    private Date saleEndDate;
    /**
     * Stock, minimum stock and product type are ints that default to 0 and have no range check.
     */
    private int stock;
    private int minimumStock;
    private String pickupPointCode;
    private boolean markDefaultAddress;
    private int productType;
    private String productItemCode;

    public String getMerchantSku() {
        return merchantSku;
    }

    public int getMinimumStock() {
        return minimumStock;
    }

    public String getPickupPointCode() {
        return pickupPointCode;
    }

    public double getPrice() {
        return price;
    }

    public String getProductItemCode() {
        return productItemCode;
    }

    public int getProductType() {
        return productType;
    }

    public Date getSaleEndDate() {
        return saleEndDate;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public Date getSaleStartDate() {
        return saleStartDate;
    }

    public int getStock() {
        return stock;
    }

    public boolean isBuyable() {
        return buyable;
    }

    public boolean isDisplayable() {
        return displayable;
    }

    public boolean isMarkDefaultAddress() {
        return markDefaultAddress;
    }

    public void setBuyable(boolean buyable) {
        this.buyable = buyable;
    }

    public void setDisplayable(boolean displayable) {
        this.displayable = displayable;
    }

    public void setMarkDefaultAddress(boolean markDefaultAddress) {
        this.markDefaultAddress = markDefaultAddress;
    }

    public void setMerchantSku(String merchantSku) {
        this.merchantSku = merchantSku;
    }

    public void setMinimumStock(int minimumStock) {
        this.minimumStock = minimumStock;
    }

    public void setPickupPointCode(String pickupPointCode) {
        this.pickupPointCode = pickupPointCode;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductItemCode(String productItemCode) {
        this.productItemCode = productItemCode;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSaleEndDate(Date saleEndDate) {
        this.saleEndDate = saleEndDate;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleStartDate(Date saleStartDate) {
        this.saleStartDate = saleStartDate;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
