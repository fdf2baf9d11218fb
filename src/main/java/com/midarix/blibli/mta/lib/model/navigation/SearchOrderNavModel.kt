/*
 * Holds a search keyword and searchBy value, each defaulting to empty.
 */
package com.midarix.blibli.mta.lib.model.navigation

data class SearchOrderNavModel(
  val keyword: String = "",
  val searchBy: String = "",
)
