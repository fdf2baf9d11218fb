/*
 * Holds the combined-shipping entries for a fulfilled pickup order confirmation. The setter stores
 * the given list reference as-is and the getter returns it, so it may be null.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OrderConfirmationPickupFulfilledCombineShippingUiModel {
  private List<OrderConfirmationCombineShippingInfoUiModel> combineShippings;

  public List<OrderConfirmationCombineShippingInfoUiModel> getCombineShippings() {
    return combineShippings;
  }

  public void setCombineShippings(
      List<OrderConfirmationCombineShippingInfoUiModel> combineShippings) {
    this.combineShippings = combineShippings;
  }
}
