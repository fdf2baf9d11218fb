/*
 * Gson-mapped record of a page name and two flags, whose constructor defaults are an empty page
 * and both flags false.
 */
package com.midarix.blibli.mta.shared.webview.model.performance

import com.google.gson.annotations.SerializedName

data class PageLoadTrackerFlagModel(
  @SerializedName("page")
  val page: String = "",
  @SerializedName("flag")
  val flag: Boolean = false,
  @SerializedName("firstSectionFlag")
  val firstSectionFlag: Boolean = false
)
