/*
 * Groups a list of image entries with a gdnSku code; with no Gson annotations, the JSON keys must
 * match the field names.
 */
package com.midarix.blibli.mta.lib.model.response;

import java.util.List;

public class ProductImageBundleResponse {

  private String gdnSku;

  private List<ProductImageResponse> images;

  public String getGdnSku() {
    return gdnSku;
  }

  public List<ProductImageResponse> getImages() {
    return images;
  }

  public void setGdnSku(String gdnSku) {
    this.gdnSku = gdnSku;
  }

  public void setImages(
    List<ProductImageResponse> images) {
    // Stores the caller's list reference, so later changes to that list show through getImages.
    this.images = images;
  }
}
