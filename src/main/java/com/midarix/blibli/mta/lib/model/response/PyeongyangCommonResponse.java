/*
 * Response envelope with a numeric code, a status string, a metadata string and an Errors object,
 * read from the JSON keys code, errors, metadata and status. Accessors are final.
 */
package com.midarix.blibli.mta.lib.model.response;

import com.midarix.blibli.mta.lib.model.BaseModel;
import com.midarix.blibli.mta.lib.model.Errors;
import com.google.gson.annotations.SerializedName;

public class PyeongyangCommonResponse extends BaseModel {

  @SerializedName("code")
  private Integer code;

  @SerializedName("errors")
  private Errors errors;

  @SerializedName("metadata")
  private String metadata;

  @SerializedName("status")
  private String status;

  /**
   * Gson uses this no-arg constructor, so a parsed response whose JSON lacks errors keeps this
   * empty Errors object instead of null. setErrors(null) can still clear it.
   */
  public PyeongyangCommonResponse() {
    errors = new Errors();
  }

  public final Integer getCode() {
    return code;
  }

  public final Errors getErrors() {
    return errors;
  }

  public final String getMetadata() {
    return metadata;
  }

  public final String getStatus() {
    return status;
  }

  public final void setCode(Integer code) {
    this.code = code;
  }

  public final void setErrors(Errors errors) {
    this.errors = errors;
  }

  public final void setMetadata(String metadata) {
    this.metadata = metadata;
  }

  public final void setStatus(String status) {
    this.status = status;
  }
}
