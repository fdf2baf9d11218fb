/*
 * Models a return status in the same shape as the resolution model: a code, keyed wording, a
 * tracker value and sub-status items, with constants naming the known status codes.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class ReturnStatus(
    val code: String = "",
    val wording: Map<String, String> = mapOf(),
    val trackerValue: String = "",
    val subStatus: List<ReturnConfigPayloadItem> = listOf()
) {

    /**
     * Returns the wording stored under the language key; a missing key, including on a
     * default-constructed instance, yields an empty string rather than null.
     */
    fun getWording(language: String): String {
        return wording[language] ?: ""
    }

    /**
     * These are plain string constants rather than an enum, so code values outside this list still
     * fit the code field.
     */
    companion object {
        const val WAITING_APPROVAL = "WAITING_APPROVAL"
        const val INVESTIGATE = "INVESTIGATE"
        const val IN_PROCESS = "IN_PROCESS"
        const val REJECTED = "REJECTED"
        const val SOLUTION_GIVEN = "SOLUTION_GIVEN"
        const val FINISHED = "FINISHED"
        const val WAITING_PRODUCT = "WAITING_PRODUCT"
        const val PRODUCT_DELIVERED = "PRODUCT_DELIVERED"
        const val PRODUCT_IN_DELIVERY = "PRODUCT_IN_DELIVERY"
        const val PRODUCT_RECEIVED = "PRODUCT_RECEIVED"
        const val PRODUCT_CHECKED = "PRODUCT_CHECKED"
        const val SPECIAL_REQUEST = "SPECIAL_REQUEST"
        const val CUSTOMER_CANCEL = "CUSTOMER_CANCEL"
        const val SELLER_SOLUTION_GIVEN = "SELLER_SOLUTION_GIVEN"
        const val SELLER_REQUEST_APPROVED = "SELLER_REQUEST_APPROVED"
        const val SELLER_WAITING_PRODUCT = "SELLER_WAITING_PRODUCT"
        const val SELLER_PRODUCT_RECEIVED = "SELLER_PRODUCT_RECEIVED"
        const val SELLER_PRODUCT_CHECKED = "SELLER_PRODUCT_CHECKED"
        const val WAITING_SELLER_APPROVAL = "WAITING_SELLER_APPROVAL"
    }
}
