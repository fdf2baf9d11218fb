/*
 * Holds the values for a cancelled order confirmation summary as mutable properties with plain
 * getters and setters, with no validation.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import org.parceler.Parcel;

/**
 * The companion $$Parcelable wrapper encodes each field by its type. Strings may be null. quantity
 * stays 0 and instantPickup stays false until set. A new field must be added to both write and
 * read there, at the same position.
 */
@Parcel
public class OrderConfirmationCancelledSummaryUiModel {
  private String address;
  private int quantity;
  private String logistic;
  private String warehouse;
  private String productName;
  private String customer;
  private boolean instantPickup;

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public String getLogistic() {
    return logistic;
  }

  public void setLogistic(String logistic) {
    this.logistic = logistic;
  }

  public String getWarehouse() {
    return warehouse;
  }

  public void setWarehouse(String warehouse) {
    this.warehouse = warehouse;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public String getCustomer() {
    return customer;
  }

  public void setCustomer(String customer) {
    this.customer = customer;
  }

  public boolean isInstantPickup() {
    return instantPickup;
  }

  public void setInstantPickup(boolean instantPickup) {
    this.instantPickup = instantPickup;
  }
}
