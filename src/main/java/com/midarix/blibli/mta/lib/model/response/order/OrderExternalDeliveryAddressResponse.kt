package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Json model of OrderExternalDeliveryAddressResponse
 *
 */
data class OrderExternalDeliveryAddressResponse (

        @SerializedName("firstName")
        var firstName: String? = null,

        @SerializedName("lastName")
        var lastName: String? = null,

        @SerializedName("kecamatan")
        var kecamatan: String? = null,

        @SerializedName("kelurahan")
        var kelurahan: String? = null,

        @SerializedName("kabupaten")
        var kabupaten: String? = null,

        @SerializedName("propinsi")
        var propinsi: String? = null,

        @SerializedName("zipcode")
        var zipcode: String? = null

)
