/*
 * Pairs optional start and end dates; nothing enforces that start precedes end.
 */
package com.midarix.blibli.mta.base.core.model

import java.util.Date

data class DateRangeV2(
  val start: Date? = null,
  val end: Date? = null
)
