package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Json model of [OrderCreatePackageResponse]
 *
 */
data class OrderCreatePackageResponse(

        @SerializedName("packageId")
        var packageId : String? = null

)
