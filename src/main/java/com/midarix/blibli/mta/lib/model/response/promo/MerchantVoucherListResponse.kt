/*
 * Holds one merchant voucher from a voucher list as parsed by Gson, along with nested types that
 * carry the barcode given to buyers. Every field is nullable and defaults to null, so a key
 * missing from the JSON stays null. Reading the barcode needs safe calls through toUsersResponse
 * and barcodeData. How the three Date fields are read depends on the date settings of the Gson
 * instance used.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor for Gson to use.
 * Most fields are var, but blibliBudgetPercentage and toUsersResponse are val.
 */
data class MerchantVoucherListResponse(
    @SerializedName("createdDate")
    var createdDate: Date? = null,
    @SerializedName("startDate")
    var startDate: Date? = null,
    @SerializedName("endDate")
    var endDate: Date? = null,
    @SerializedName("markForStop")
    var markForStop: Boolean? = null,
    @SerializedName("voucherCode")
    var voucherCode: String? = null,
    @SerializedName("voucherName")
    var voucherName: String? = null,
    @SerializedName("voucherStatus")
    var voucherStatus: String? = null,
    @SerializedName("quota")
    var quota: MerchantVoucherQuotaResponse? = null,
    @SerializedName("allStore")
    var allStore: Boolean? = null,
    @SerializedName("voucherType")
    var voucherType: String? = null,
    @SerializedName("blibliBudgetPercentage")
    val blibliBudgetPercentage: Double? = null,
    @SerializedName("toUsersResponse")
    val toUsersResponse: VoucherToUsersResponse? = null
)

/** A voucher's part for the buyers it is given to, with its barcode when it has one. */
data class VoucherToUsersResponse(
    @SerializedName("barcodeData")
    val barcodeData: VoucherBarcodeDataResponse? = null
)

/** The barcode of a voucher given to buyers. */
data class VoucherBarcodeDataResponse(
    @SerializedName("barcode")
    val barcode: String? = null
)
