/*
 * Holds the order item id and cancellation reason for a cancel request, serialized by Gson under
 * matching names.
 */
package com.midarix.blibli.mta.lib.model.request.cnc

import com.google.gson.annotations.SerializedName

data class CNCCancelRequest(

  @field:SerializedName("orderItemId")
  var orderItemId: String? = null,

  @field:SerializedName("cancellationReason")
  var cancellationReason: String? = null
)
