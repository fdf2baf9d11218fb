package com.midarix.blibli.mta.lib.model.request.order.cnc

import com.google.gson.annotations.SerializedName

/**
 * Request yang akan digunakan untuk filter by spesifik statusFP
 * @field startDate => tanggal awal
 * @field endDate => tanggal akhir
 */
data class OrderCNCStatusFPDateRangeRequest(
  @SerializedName("startDate")
  var startDate: Long? = null,
  @SerializedName("endDate")
  var endDate: Long? = null
) {
  /**
   * Lists both bounds as raw Long values; a null bound prints as "null", so an open-ended range
   * stays visible in logs.
   */
  override fun toString(): String {
    return "OrderCNCStatusFPDateRangeRequest(startDate=$startDate, endDate=$endDate)"
  }
}
