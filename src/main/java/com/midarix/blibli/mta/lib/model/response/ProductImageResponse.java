/*
 * One image entry holding a location path, a sequence number and a main-image flag, with JSON keys
 * taken from the field names.
 */
package com.midarix.blibli.mta.lib.model.response;

public class ProductImageResponse {

  private String locationPath;

  /**
   * Boxed Integer and Boolean stay null when the source omits them, so check for null before
   * unboxing.
   */
  private Integer sequence;

  private Boolean mainImage;

  public String getLocationPath() {
    return locationPath;
  }

  public Integer getSequence() {
    return sequence;
  }

  /**
   * Returns a boxed Boolean, so using it directly in an if condition throws NullPointerException
   * when the flag was never set.
   */
  public Boolean isMainImage() {
    return mainImage;
  }

  public void setLocationPath(String locationPath) {
    this.locationPath = locationPath;
  }

  public void setMainImage(Boolean mainImage) {
    this.mainImage = mainImage;
  }

  public void setSequence(Integer sequence) {
    this.sequence = sequence;
  }
}
