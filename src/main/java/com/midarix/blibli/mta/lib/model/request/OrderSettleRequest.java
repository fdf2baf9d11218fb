/*
 * Base for settle requests, holding only the order number and order item number. The big-product
 * and BOPIS settle requests extend it.
 */
package com.midarix.blibli.mta.lib.model.request;

public class OrderSettleRequest {

    private String orderNo;
    private String orderItemNo;

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
