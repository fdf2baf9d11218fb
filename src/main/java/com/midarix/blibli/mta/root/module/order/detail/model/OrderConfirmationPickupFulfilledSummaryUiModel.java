/*
 * Holds the values for a fulfilled pickup order confirmation summary as mutable properties with
 * plain getters and setters.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import org.parceler.Parcel;

@Parcel
public class OrderConfirmationPickupFulfilledSummaryUiModel {
  private int quantity;
  private String address;
  private String logistic;
  private String warehouse;
  private String productName;
  private String customer;
  /**
   * preOrder is stored as a primitive that defaults to false, but it is exposed through a Boolean
   * getter and setter. It is boxed on the way out and unboxed on the way in.
   */
  private boolean preOrder;

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getLogistic() {
    return logistic;
  }

  public void setLogistic(String logistic) {
    this.logistic = logistic;
  }

  public Boolean getPreOrder() {
    return preOrder;
  }

  public void setPreOrder(Boolean preOrder) {
    this.preOrder = preOrder;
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
}
