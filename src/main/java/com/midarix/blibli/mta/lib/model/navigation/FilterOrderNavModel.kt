/*
 * Carries optional order filter values; every field defaults to null, so unset ones stay null.
 */
package com.midarix.blibli.mta.lib.model.navigation

data class FilterOrderNavModel(
  val startDate: Long? = null,
  val endDate: Long? = null,
  val preOrder: Boolean? = null,
  val periodIndex: Int? = null,
  val archivalTime: Long? = null,
  val oldestTimestamp: Long? = null,
  val oldestTimestampInArchive: Long? = null
)
