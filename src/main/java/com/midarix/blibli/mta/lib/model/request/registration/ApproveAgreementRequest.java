/*
 * Request body carrying a business partner code and an OTP code, each serialized by Gson under the
 * JSON key named in its annotation.
 */
package com.midarix.blibli.mta.lib.model.request.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApproveAgreementRequest {

  @Expose
  @SerializedName("businessPartnerCode")
  private String businessPartnerCode;

  @Expose
  @SerializedName("otpCode")
  private String otpCode;

  public String getBusinessPartnerCode() {
    return businessPartnerCode;
  }

  public String getOtpCode() {
    return otpCode;
  }

  public void setBusinessPartnerCode(String businessPartnerCode) {
    this.businessPartnerCode = businessPartnerCode;
  }

  public void setOtpCode(String otpCode) {
    this.otpCode = otpCode;
  }
}
