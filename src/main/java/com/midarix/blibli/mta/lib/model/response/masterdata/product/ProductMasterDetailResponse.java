/*
 * Extends ProductMasterResponse with detail collections: category strings, attribute responses,
 * category responses and a set of item responses. Getters and setters pass collection references
 * straight through, so callers share the same instances.
 */
package com.midarix.blibli.mta.lib.model.response.masterdata.product;

import java.util.List;
import java.util.Set;

public class ProductMasterDetailResponse  extends ProductMasterResponse {

  /**
   * categories holds plain strings, while productCategoryResponses holds full response objects;
   * nothing here keeps the two in step.
   */
  private List<String> categories;

  private List<ProductAttributeResponse> productAttributeResponses;

  private List<ProductCategoryResponse> productCategoryResponses;

  /**
   * A Set, unlike the Lists above, so items equal under ProductItemMasterResponse's equals and
   * hashCode collapse into one, and iteration order depends on the Set implementation passed in.
   */
  private Set<ProductItemMasterResponse> productItemResponses;

  public List<String> getCategories() {
    return categories;
  }

  public List<ProductAttributeResponse> getProductAttributeResponses() {
    return productAttributeResponses;
  }

  public List<ProductCategoryResponse> getProductCategoryResponses() {
    return productCategoryResponses;
  }

  public Set<ProductItemMasterResponse> getProductItemResponses() {
    return productItemResponses;
  }

  public void setCategories(List<String> categories) {
    this.categories = categories;
  }

  public void setProductAttributeResponses(
    List<ProductAttributeResponse> productAttributeResponses) {
    this.productAttributeResponses = productAttributeResponses;
  }

  public void setProductCategoryResponses(
    List<ProductCategoryResponse> productCategoryResponses) {
    this.productCategoryResponses = productCategoryResponses;
  }

  public void setProductItemResponses(
    Set<ProductItemMasterResponse> productItemResponses) {
    this.productItemResponses = productItemResponses;
  }
}
