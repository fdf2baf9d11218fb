/*
 * Groups a location path, static URL, active and inactive image paths and two flags into one
 * argument.
 */
package com.midarix.blibli.mta.product.model.param

data class ImagePathToUriParamModel(
  val locationPath: String = "",
  val staticUrl: String = "",
  val imageActivePath: String = "",
  val imageInactivePath: String = "",
  val revision: Boolean = false,
  val activeLocation: Boolean = false
)
