/*
 * Plain holder for big-product settlement details: the received date and the recipient's name and
 * status, all null until set. The Date is kept and returned by reference, so changing a returned
 * Date changes the stored one.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import java.util.Date;

public class OrderSettleBigProductUiModel {

  private Date productReceivedDate;
  private String recipientName;
  private String recipientStatus;

  public Date getProductReceivedDate() {
    return productReceivedDate;
  }

  public String getRecipientName() {
    return recipientName;
  }

  public String getRecipientStatus() {
    return recipientStatus;
  }

  public void setProductReceivedDate(Date productReceivedDate) {
    this.productReceivedDate = productReceivedDate;
  }

  public void setRecipientName(String recipientName) {
    this.recipientName = recipientName;
  }

  public void setRecipientStatus(String recipientStatus) {
    this.recipientStatus = recipientStatus;
  }
}
