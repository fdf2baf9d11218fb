/*
 * One line item in a combined shipping view. It holds identifiers for the order, the order item
 * and the SKUs, plus the product name and type, price, weight, quantity and totals. Values are
 * only stored; no total is computed here, so total, totalSalePrice and totalWeight hold whatever
 * the caller or parser set.
 */
package com.midarix.blibli.mta.lib.model.response.order;

public class OrderCombineShippingItemResponse {

    private String gdnItemSku;
    private String merchantSku;
    private String orderItemNo;
    private String orderNo;
    private String productName;
    /**
     * Numbers mix boxed and primitive types. productPrice, productWeight, qty, total and
     * totalWeight are boxed and may be null, while salePrice and totalSalePrice are primitive
     * doubles that default to 0.0.
     */
    private Double productPrice;
    private String productTypeCode;
    private String productTypeName;
    private Double productWeight;
    private Integer qty;
    /**
     * A primitive 0.0 here cannot be told apart from a value that was never set.
     */
    private double salePrice;
    /**
     * Not derived from qty and productPrice in this class: with qty 2 and productPrice 10.0, total
     * is still whatever was set, which may differ from 20.0.
     */
    private Double total;
    private double totalSalePrice;
    private Double totalWeight;

    public String getGdnItemSku() {
        return gdnItemSku;
    }

    public void setGdnItemSku(String gdnItemSku) {
        this.gdnItemSku = gdnItemSku;
    }

    public String getMerchantSku() {
        return merchantSku;
    }

    public void setMerchantSku(String merchantSku) {
        this.merchantSku = merchantSku;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public Double getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(Double productWeight) {
        this.productWeight = productWeight;
    }

    public Integer getQty() {
        return qty;
    }

    /**
     * Integer, so getQty can return null, and multiplying it by a price unboxes it and throws
     * NullPointerException.
     */
    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public double getTotalSalePrice() {
        return totalSalePrice;
    }

    public void setTotalSalePrice(double totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    /**
     * Like total, this is a stored value and is not computed from productWeight times qty.
     */
    public Double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }
}
