/*
 * Base response holding an error object read from the JSON key error. The object stays null when
 * the JSON has no error, and accessors are final.
 */
package com.midarix.blibli.mta.lib.model.response.instagram.base;

import com.midarix.blibli.mta.lib.model.BaseModel;
import com.google.gson.annotations.SerializedName;

public class InstagramCommonResponse extends BaseModel {

  @SerializedName("error")
  private InstagramErrorResponse error;

  public final InstagramErrorResponse getError() {
    return error;
  }

  public final void setError(InstagramErrorResponse error) {
    this.error = error;
  }
}
