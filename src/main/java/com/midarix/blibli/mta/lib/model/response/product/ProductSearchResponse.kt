/*
 * Holds one product entry from a search response, filled from JSON by Gson through each field's
 * SerializedName key. It combines identifiers, regular and selling prices, stock counts at two
 * levels, pickup point details and display and edit flags. Fields are read-only, and any key
 * absent from the JSON stays null.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor and keys
 * missing from the JSON leave their fields null. Callers must null-check each value. The JSON key
 * isArchived maps to the property named archived, so the two names differ.
 */
data class ProductSearchResponse(

        @SerializedName("gdnSku")
        val gdnSku: String? = null,

        @SerializedName("productSku")
        val productSku: String? = null,

        @SerializedName("productName")
        val productName: String? = null,

        @SerializedName("productItemCode")
        val productItemCode: String? = null,

        @SerializedName("merchantSku")
        val merchantSku: String? = null,

        @SerializedName("regularPrice")
        val regularPrice: Double? = null,

        @SerializedName("sellingPrice")
        val sellingPrice: Double? = null,

        @SerializedName("stockAvailableLv1")
        val stockAvailableLv1: Int? = null,

        @SerializedName("stockAvailableLv2")
        val stockAvailableLv2: Int? = null,

        @SerializedName("stockReservedLv2")
        val stockReservedLv2: Int? = null,

        @SerializedName("productType")
        val productType: String? = null,

        @SerializedName("pickupPointCode")
        val pickupPointCode: String? = null,

        @SerializedName("pickupPointName")
        val pickupPointName: String? = null,

        @SerializedName("displayable")
        val displayable: Boolean? = null,

        @SerializedName("buyable")
        val buyable: Boolean? = null,

        @SerializedName("image")
        val image: String? = null,

        @SerializedName("synchronizeStock")
        val synchronizeStock: Boolean? = null,

        @SerializedName("promoBundling")
        val promoBundling: Boolean? = null,

        @SerializedName("isArchived")
        val archived: Boolean? = null,

        @SerializedName("wholesalePriceActivated")
        val wholesalePriceActivated: Boolean? = null,

        @SerializedName("enableEdit")
        val enableEdit:  Boolean? = null,

        @SerializedName("updatedDate")
        val updatedDate: Date? = null
)
