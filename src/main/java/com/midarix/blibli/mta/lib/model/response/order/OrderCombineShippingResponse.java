/*
 * Result of a combine-shipping lookup, holding a flag for whether the items are already combined,
 * the item list and a maximum combined weight.
 */
package com.midarix.blibli.mta.lib.model.response.order;

import java.util.List;

public class OrderCombineShippingResponse {

  private boolean alreadyCombined;

  private List<OrderCombineShippingItemResponse> combineShipping;

  /**
   * Primitive double, so it reads 0.0 when never set; nothing here checks the items' totalWeight
   * against it.
   */
  private double maxCombinedWeight;

  public List<OrderCombineShippingItemResponse> getCombineShipping() {
    return combineShipping;
  }

  public double getMaxCombinedWeight() {
    return maxCombinedWeight;
  }

  public boolean isAlreadyCombined() {
    return alreadyCombined;
  }

  public void setAlreadyCombined(boolean alreadyCombined) {
    this.alreadyCombined = alreadyCombined;
  }

  public void setCombineShipping(
    List<OrderCombineShippingItemResponse> combineShipping) {
    this.combineShipping = combineShipping;
  }

  public void setMaxCombinedWeight(double maxCombinedWeight) {
    this.maxCombinedWeight = maxCombinedWeight;
  }
}
