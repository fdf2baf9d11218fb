/*
 * Holds the values for a fulfilled dropship order confirmation summary as mutable properties with
 * plain getters and setters.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import org.parceler.Parcel;

/**
 * Every property except quantity is a nullable string and is parcelled as one. quantity is an int
 * that defaults to 0, so after a round trip an unset count and a count of zero look the same.
 */
@Parcel
public class OrderConfirmationDropshipFulfilledSummaryUiModel {
  private int quantity;
  private String awbNo;
  private String logistic;
  private String warehouse;
  private String productName;
  private String customer;

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public String getAwbNo() {
    return awbNo;
  }

  public void setAwbNo(String awbNo) {
    this.awbNo = awbNo;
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
}
