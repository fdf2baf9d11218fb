/*
 * Holds the order number, order item number and airway bill number for a dropship fulfilment as
 * plain strings. It does not extend OrderRequest, so unlike the other fulfil requests it has no
 * item SKU code.
 */
package com.midarix.blibli.mta.lib.model.request;

public class OrderFulfillDropshipRequest {

    private String orderNo;
    private String orderItemNo;
    private String airwayBillNo;

    public String getAirwayBillNo() {
        return airwayBillNo;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setAirwayBillNo(String airwayBillNo) {
        this.airwayBillNo = airwayBillNo;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
