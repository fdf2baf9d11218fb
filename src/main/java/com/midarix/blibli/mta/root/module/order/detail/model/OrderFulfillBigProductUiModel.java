/*
 * Carries fulfilment details for a big product: waybill number, courier name and type, shipping
 * and installation date windows, and the installation note and officer contact. It is a plain
 * holder with getters and setters and no logic. Every field starts null, and nothing checks that
 * an end date falls after its start date.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import java.util.Date;

public class OrderFulfillBigProductUiModel {

  private String airWaybillNumber;
  private String courierName;
  private String courierType;
  /**
   * Date objects are stored and returned by reference, so a caller that mutates a returned Date
   * also changes the value held here.
   */
  private Date installationDateEnd;
  private Date installationDateStart;
  private String installationNote;
  private String installationOfficerName;
  private String installationOfficerPhone;
  /**
   * The shipping window, like the installation window, is two separate fields, and either end may
   * be null on its own.
   */
  private Date shippingDateEnd;
  private Date shippingDateStart;

  public String getAirWaybillNumber() {
    return airWaybillNumber;
  }

  public String getCourierName() {
    return courierName;
  }

  public String getCourierType() {
    return courierType;
  }

  public Date getInstallationDateEnd() {
    return installationDateEnd;
  }

  public Date getInstallationDateStart() {
    return installationDateStart;
  }

  public String getInstallationNote() {
    return installationNote;
  }

  public String getInstallationOfficerName() {
    return installationOfficerName;
  }

  public String getInstallationOfficerPhone() {
    return installationOfficerPhone;
  }

  public Date getShippingDateEnd() {
    return shippingDateEnd;
  }

  public Date getShippingDateStart() {
    return shippingDateStart;
  }

  public void setAirWaybillNumber(String airWaybillNumber) {
    this.airWaybillNumber = airWaybillNumber;
  }

  public void setCourierName(String courierName) {
    this.courierName = courierName;
  }

  public void setCourierType(String courierType) {
    this.courierType = courierType;
  }

  public void setInstallationDateEnd(Date installationDateEnd) {
    this.installationDateEnd = installationDateEnd;
  }

  public void setInstallationDateStart(Date installationDateStart) {
    this.installationDateStart = installationDateStart;
  }

  public void setInstallationNote(String installationNote) {
    this.installationNote = installationNote;
  }

  public void setInstallationOfficerName(String installationOfficerName) {
    this.installationOfficerName = installationOfficerName;
  }

  public void setInstallationOfficerPhone(String installationOfficerPhone) {
    this.installationOfficerPhone = installationOfficerPhone;
  }

  public void setShippingDateEnd(Date shippingDateEnd) {
    this.shippingDateEnd = shippingDateEnd;
  }

  public void setShippingDateStart(Date shippingDateStart) {
    this.shippingDateStart = shippingDateStart;
  }
}
