/*
 * Adds a single CategoryResponse to the fields inherited from BaseGdnResponse; with no
 * annotations, Gson reads it from the key category.
 */
package com.midarix.blibli.mta.lib.model.response.masterdata.product;

import com.midarix.blibli.mta.lib.model.response.BaseGdnResponse;
import com.midarix.blibli.mta.lib.model.response.category.CategoryResponse;

public class ProductCategoryResponse extends BaseGdnResponse {

  private CategoryResponse category;

  public CategoryResponse getCategory() {
    return category;
  }

  public void setCategory(CategoryResponse category) {
    this.category = category;
  }
}
