/*
 * Pairs an AttributeDetailResponse with one string value, on top of the fields inherited from
 * BaseGdnResponse.
 */
package com.midarix.blibli.mta.lib.model.response.masterdata.product;

import com.midarix.blibli.mta.lib.model.response.BaseGdnResponse;
import com.midarix.blibli.mta.lib.model.response.masterdata.attribute.AttributeDetailResponse;

public class ProductItemAttributeValueResponse extends BaseGdnResponse {

  /**
   * Either field may be null when the source omits it; the setters store references without
   * checks.
   */
  private AttributeDetailResponse attributeResponse;

  private String value;

  public AttributeDetailResponse getAttributeResponse() {
    return attributeResponse;
  }

  public String getValue() {
    return value;
  }

  public void setAttributeResponse(
    AttributeDetailResponse attributeResponse) {
    this.attributeResponse = attributeResponse;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
