/*
 * Holds display text for one suspended product, with every field defaulting to empty, and extends
 * LoadableState.
 */
package com.midarix.blibli.mta.product.list.model

import base.LoadableState

data class ProductSuspendedUiModel(
  val name: String = "",
  val imageUrl: String = "",
  val productSku: String = "",
  val suspendedDateText: String = "",
  val suspendedReason: String = "",
) : LoadableState()
