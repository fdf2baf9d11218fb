/*
 * Groups the shipping-status data for an order: one driver model, a list of history entries and an
 * AWB number string, each null until set. The Parcelable wrapper writes and reads these three
 * through the accessors and keeps the list's null and empty states distinct.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OrderShippingStatusParamModel {

    private OrderShippingStatusDriverParamModel orderShippingStatusDriverParamModel;
    private List<OrderShippingStatusHistoryParamModel> orderShippingStatusHistoryParamModels;
    private String awbNumber;

    public String getAwbNumber() {
        return awbNumber;
    }

    public OrderShippingStatusDriverParamModel getOrderShippingStatusDriverParamModel() {
        return orderShippingStatusDriverParamModel;
    }

    public List<OrderShippingStatusHistoryParamModel> getOrderShippingStatusHistoryParamModels() {
        return orderShippingStatusHistoryParamModels;
    }

    public void setAwbNumber(String awbNumber) {
        this.awbNumber = awbNumber;
    }

    public void setOrderShippingStatusDriverParamModel(OrderShippingStatusDriverParamModel orderShippingStatusDriverParamModel) {
        this.orderShippingStatusDriverParamModel = orderShippingStatusDriverParamModel;
    }

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through this model.
     */
    public void setOrderShippingStatusHistoryParamModels(List<OrderShippingStatusHistoryParamModel> orderShippingStatusHistoryParamModels) {
        this.orderShippingStatusHistoryParamModels = orderShippingStatusHistoryParamModels;
    }
}
