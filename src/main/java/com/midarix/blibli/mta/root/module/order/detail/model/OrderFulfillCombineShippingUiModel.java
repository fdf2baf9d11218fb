/*
 * Holds the data for a combine-shipping fulfilment: a list of shipments, a maximum total weight
 * and an order summary. The @Parcel annotation pairs it with
 * OrderFulfillCombineShippingUiModel$$Parcelable, which builds it with the no-argument constructor
 * and fills all three fields through these setters, so adding a field means updating that class
 * too.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OrderFulfillCombineShippingUiModel {

  private List<OrderFulfillCombineShippingInfoUiModel> combineShippings;
  private double maximumTotalWeight;
  private OrderDetailSummaryParamModel orderInfo;

  public List<OrderFulfillCombineShippingInfoUiModel> getCombineShippings() {
    return combineShippings;
  }

  public double getMaximumTotalWeight() {
    return maximumTotalWeight;
  }

  public OrderDetailSummaryParamModel getOrderInfo() {
    return orderInfo;
  }

  public void setCombineShippings(List<OrderFulfillCombineShippingInfoUiModel> combineShippings) {
    this.combineShippings = combineShippings;
  }

  public void setMaximumTotalWeight(double maximumTotalWeight) {
    this.maximumTotalWeight = maximumTotalWeight;
  }

  public void setOrderInfo(
      OrderDetailSummaryParamModel orderInfo) {
    this.orderInfo = orderInfo;
  }
}
