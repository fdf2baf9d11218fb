/*
 * Common envelope for REST responses that holds an error code, an error message, a request id and
 * a success flag mapped from JSON by Gson, plus an HTTP status code. All accessors are final, so
 * subclasses can add fields but cannot change how these are read or written.
 */
package com.midarix.blibli.mta.lib.model.response;

import com.midarix.blibli.mta.lib.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GdnRestCommonResponse extends BaseModel{

  @Expose
  @SerializedName("errorCode")
  private String errorCode;

  @Expose
  @SerializedName("errorMessage")
  private String errorMessage;

  private int httpCode;

  @Expose
  @SerializedName("requestId")
  private String requestId;

  /**
   * The JSON key success fills the field isSuccess, and its accessors are named isSuccess and
   * setSuccess after the JSON name.
   */
  @Expose
  @SerializedName("success")
  private boolean isSuccess;

  public final String getErrorCode() {
    return errorCode;
  }

  public final String getErrorMessage() {
    return errorMessage;
  }

  public final int getHttpCode() {
    return httpCode;
  }

  public final String getRequestId() {
    return requestId;
  }

  public final boolean isSuccess() {
    return isSuccess;
  }

  public final void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public final void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public final void setHttpCode(int httpCode) {
    this.httpCode = httpCode;
  }

  public final void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public final void setSuccess(boolean success) {
    isSuccess = success;
  }
}
