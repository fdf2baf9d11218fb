/*
 * Carries an order-detail outcome: a success flag, optional status and error.
 */
package com.midarix.blibli.mta.order.detail.model

import com.midarix.blibli.mta.lib.model.ErrorCodeMessage

data class OrderDetailStatus(
  val success: Boolean = false,
  val status: String? = null,
  val errorCodeMessage: ErrorCodeMessage? = null
)
