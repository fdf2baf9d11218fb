/*
 * Describes one logistic option a seller offers for a product. Each field is nullable, so a
 * missing value reads as null.
 */
package com.midarix.blibli.mta.lib.model.response.product

/**
 * Every property defaults to null, so the class can be built with no arguments and only the needed
 * fields set by name.
 */
data class SellerLogisticResponse(
    val additionalInformation: String? = null,
    val downloadInformation: String? = null,
    val downloadable: Boolean? = null,
    val highlightedInformation: String? = null,
    val historyAvailable: Boolean? = null,
    val logisticOptionCode: String? = null,
    val logisticOptionName: String? = null,
    val logisticProductCode: String? = null,
    val logisticProductName: String? = null,
    val requiredLongLat: Boolean? = null,
    val selected: Boolean? = null
)
