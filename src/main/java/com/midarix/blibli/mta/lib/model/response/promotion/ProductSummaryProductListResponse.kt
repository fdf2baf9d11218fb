/*
 * Holds one product entry from a promotion product summary list, with each property filled from
 * the JSON key in its @SerializedName. Every property is nullable and defaults to null, so an
 * absent key leaves it null. Most keys match their property names, but availableStockLevel1 and
 * availableStockLevel2 fill stockLv1 and stockLv2.
 */
package com.midarix.blibli.mta.lib.model.response.promotion

import com.google.gson.annotations.SerializedName

/**
 * productSku is a val, so code cannot reassign it after construction; every other property is a
 * var.
 */
data class ProductSummaryProductListResponse(
        @SerializedName("productSku")
        val productSku: String? = null,

        @SerializedName("productName")
        var productName: String? = null,

        @SerializedName("categoryName")
        var categoryName: String? = null,

        @SerializedName("minPrice")
        var minPrice: Double? = null,

        @SerializedName("maxPrice")
        var maxPrice: Double? = null,

        @SerializedName("imageUrl")
        var imageUrl: String? = null,

        @SerializedName("productCode")
        var productCode: String? = null,

        @SerializedName("inStock")
        var inStock: Boolean? = null,

        @SerializedName("availableStockLevel1")
        var stockLv1: Int? = null,

        @SerializedName("availableStockLevel2")
        var stockLv2: Int? = null,

        @SerializedName("synchronizeStock")
        var synchronizeStock: Boolean? = null

) {
    /**
     * Lists all eleven properties in declaration order, printing null ones as "null" and using the
     * property names stockLv1 and stockLv2, not the JSON keys.
     */
    override fun toString(): String {
        return "ProductSummaryProductListResponse(productSku=$productSku, " +
                "productName=$productName, " +
                "categoryName=$categoryName, " +
                "minPrice=$minPrice, maxPrice=$maxPrice, " +
                "imageUrl=$imageUrl, " +
                "productCode=$productCode, " +
                "inStock=$inStock, " +
                "stockLv1=$stockLv1, " +
                "stockLv2=$stockLv2, " +
                "synchronizeStock=$synchronizeStock)"
    }
}
