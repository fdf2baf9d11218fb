/*
 * Groups three order timestamps as Long values, each defaulting to zero.
 */
package com.midarix.blibli.mta.order.list.model

data class OrderTimestampUiModel(
  val oldestTimestamp: Long = 0L,
  val oldestTimestampInArchive: Long = 0L,
  val archivalTime: Long = 0L,
)
