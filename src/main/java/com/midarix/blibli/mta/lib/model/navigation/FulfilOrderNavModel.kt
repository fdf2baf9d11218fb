/*
 * Holds packageId and entryMethod strings, each defaulting to an empty string.
 */
package com.midarix.blibli.mta.lib.model.navigation

data class FulfilOrderNavModel(
  val packageId: String = "",
  val entryMethod: String = "",
)
