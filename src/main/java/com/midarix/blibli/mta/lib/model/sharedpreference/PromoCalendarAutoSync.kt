/*
 * Holds four required flags with no defaults: an on switch plus three timing options.
 */
package com.midarix.blibli.mta.lib.model.sharedpreference

data class PromoCalendarAutoSync(
  val on: Boolean,
  val startEnd: Boolean,
  val oneDayBeforeEnd: Boolean,
  val twoDayBeforeEnd: Boolean
)
