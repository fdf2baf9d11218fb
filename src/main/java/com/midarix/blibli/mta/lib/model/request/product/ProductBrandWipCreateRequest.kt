/*
 * Holds a brand name and description, both non-null and empty by default.
 */
package com.midarix.blibli.mta.lib.model.request.product

data class ProductBrandWipCreateRequest(
  val brandName: String = "",
  val brandDescription: String = ""
)
