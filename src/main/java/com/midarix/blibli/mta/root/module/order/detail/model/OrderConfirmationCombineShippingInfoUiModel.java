package com.midarix.blibli.mta.root.module.order.detail.model;

import org.parceler.Parcel;

/**
 * One combined-shipping row of an order confirmation: the item's name and its quantity.
 */
@Parcel
public class OrderConfirmationCombineShippingInfoUiModel {
  private String itemName;

  private int itemQuantity;

  public String getItemName() {
    return itemName;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public int getItemQuantity() {
    return itemQuantity;
  }

  public void setItemQuantity(int itemQuantity) {
    this.itemQuantity = itemQuantity;
  }
}
