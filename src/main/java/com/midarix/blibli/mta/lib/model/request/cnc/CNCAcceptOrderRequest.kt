/*
 * Gson body naming the package to accept. The @field target puts the key on the backing field.
 */
package com.midarix.blibli.mta.lib.model.request.cnc

import com.google.gson.annotations.SerializedName

data class CNCAcceptOrderRequest(

    @field:SerializedName("packageId")
    var packageId: String? = null)
