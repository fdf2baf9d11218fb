/*
 * Business partner record read from JSON. It holds a code, a name, a logo, an active flag,
 * inventory fulfillment, purchase term, delivery type, a pkBusinessPartnerMapper value and the
 * cncActivated flag, each under a key equal to its field name. Getters and setters only hold the
 * values, with no checks and no defaults beyond Java's own.
 */
package com.midarix.blibli.mta.lib.model.response.businesspartner;

import com.midarix.blibli.mta.lib.model.BaseModel;
import com.google.gson.annotations.SerializedName;

public class BusinessPartnersBeanModel extends BaseModel {

  @SerializedName("businessPartnerCode")
  private String businessPartnerCode;

  @SerializedName("businessPartnerInventoryFulfillment")
  private String businessPartnerInventoryFulfillment;

  /**
   * Boxed Boolean, so it is null when the key is absent, unlike cncActivated, which is primitive
   * and reads false.
   */
  @SerializedName("businessPartnerIsActive")
  private Boolean businessPartnerIsActive;

  @SerializedName("businessPartnerName")
  private String businessPartnerName;

  @SerializedName("businessPartnerPurchaseTerm")
  private String businessPartnerPurchaseTerm;

  /**
   * Primitive boolean, so a missing or unset value reads as false and cannot be told apart from an
   * explicit false.
   */
  @SerializedName("cncActivated")
  private boolean cncActivated;

  @SerializedName("logo")
  private String logo;

  @SerializedName("merchantDeliveryType")
  private String merchantDeliveryType;

  @SerializedName("pkBusinessPartnerMapper")
  private String pkBusinessPartnerMapper;

  public String getBusinessPartnerCode() {
    return businessPartnerCode;
  }

  public String getBusinessPartnerInventoryFulfillment() {
    return businessPartnerInventoryFulfillment;
  }

  public String getBusinessPartnerName() {
    return businessPartnerName;
  }

  public String getBusinessPartnerPurchaseTerm() {
    return businessPartnerPurchaseTerm;
  }

  public String getLogo() {
    return logo;
  }

  public String getMerchantDeliveryType() {
    return merchantDeliveryType;
  }

  public String getPkBusinessPartnerMapper() {
    return pkBusinessPartnerMapper;
  }

  /**
   * Returns the boxed value, which may be null; unboxing it without a check throws
   * NullPointerException.
   */
  public Boolean isBusinessPartnerIsActive() {
    return businessPartnerIsActive;
  }

  public boolean isCncActivated() {
    return cncActivated;
  }

  /**
   * Setters store the given reference as is; none of them trims, validates or rejects null.
   */
  public void setBusinessPartnerCode(
    String businessPartnerCode) {
    this.businessPartnerCode = businessPartnerCode;
  }

  public void setBusinessPartnerInventoryFulfillment(
    String businessPartnerInventoryFulfillment) {
    this.businessPartnerInventoryFulfillment = businessPartnerInventoryFulfillment;
  }

  public void setBusinessPartnerIsActive(
    Boolean businessPartnerIsActive) {
    this.businessPartnerIsActive = businessPartnerIsActive;
  }

  public void setBusinessPartnerName(
    String businessPartnerName) {
    this.businessPartnerName = businessPartnerName;
  }

  public void setBusinessPartnerPurchaseTerm(
    String businessPartnerPurchaseTerm) {
    this.businessPartnerPurchaseTerm = businessPartnerPurchaseTerm;
  }

  public void setCncActivated(boolean cncActivated) {
    this.cncActivated = cncActivated;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public void setMerchantDeliveryType(String merchantDeliveryType) {
    this.merchantDeliveryType = merchantDeliveryType;
  }

  public void setPkBusinessPartnerMapper(
    String pkBusinessPartnerMapper) {
    this.pkBusinessPartnerMapper = pkBusinessPartnerMapper;
  }
}
