/*
 * Describes a return resolution option through a code, keyed wording, a tracker value and nested
 * sub-status items, and names the known codes as string constants.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class ReturnResolution(
    val code: String = "",
    val wording: Map<String, String> = mapOf(),
    val trackerValue: String = "",
    val subStatus: List<ReturnConfigPayloadItem> = listOf()
) {
    /**
     * Looks up the wording stored under the given key and returns an empty string when that key is
     * missing, so callers never get null.
     */
    fun getWording(language: String): String {
        return wording[language] ?: ""
    }

    companion object {
        const val SERVICE = "SERVICE"
        const val PRODUCT_REPLACEMENT = "PRODUCT_REPLACEMENT"
        const val REFUND = "REFUND"
        const val REPLACE_PRODUCT = "REPLACE_PRODUCT"
        const val KEMBALIKAN_KELEBIHAN = "KEMBALIKAN_KELEBIHAN"
        const val KIRIM_KEKURANGAN = "KIRIM_KEKURANGAN"
        const val CASH_REFUND = "CASH_REFUND"
        const val VOUCHER_REFUND = "VOUCHER_REFUND"
        const val VOUCHER_BELANJA = "VOUCHER_BELANJA"
        const val BLIPAY_CASHBACK = "BLIPAY_CASHBACK"
        const val MANUAL = "MANUAL"
        const val NONE = "NONE"

    }
}
