/*
 * Base for order requests, which names an order item by order number, order item number and item
 * SKU code. The fulfil and partial-fulfil requests extend it, and combined shipping lists hold its
 * instances.
 */
package com.midarix.blibli.mta.lib.model.request;

public class OrderRequest {

    private String orderNo;
    private String itemSkuCode;
    private String orderItemNo;

    public String getItemSkuCode() {
        return itemSkuCode;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setItemSkuCode(String itemSkuCode) {
        this.itemSkuCode = itemSkuCode;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
