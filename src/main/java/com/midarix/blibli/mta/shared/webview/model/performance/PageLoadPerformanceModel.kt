/*
 * Gson-mapped holder for one optional page name, null when absent.
 */
package com.midarix.blibli.mta.shared.webview.model.performance

import com.google.gson.annotations.SerializedName

data class PageLoadPerformanceModel(
  @SerializedName("page")
  val page: String? = null
)
