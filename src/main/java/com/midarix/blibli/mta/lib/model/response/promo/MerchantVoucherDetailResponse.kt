/*
 * Holds a merchant voucher's details as Gson reads them from JSON. The quota and each reward
 * combination are parsed into their own response types.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MerchantVoucherDetailResponse(
        @field:SerializedName("voucherCode")
        var voucherCode: String? = null,
        @field:SerializedName("voucherName")
        var voucherName: String? = null,
        @field:SerializedName("voucherStatus")
        var voucherStatus: String? = null,
        @field:SerializedName("startDate")
        var startDate: Date? = null,
        @field:SerializedName("endDate")
        var endDate: Date? = null,
        @field:SerializedName("salePeriod")
        var salePeriod: Int? = null,
        @field:SerializedName("markForStop")
        var markForStop: Boolean? = null,
        @field:SerializedName("quota")
        var quota: MerchantVoucherQuotaResponse? = null,
        @field:SerializedName("claim")
        var claim: Int? = null,
        @field:SerializedName("rewardCombinations")
        var rewardCombinations: List<MerchantVoucherRewardCombinationResponse?>? = null,
        @field:SerializedName("voucherType")
        var voucherType: String? = null,
        @field:SerializedName("allStore")
        var allStore: Boolean? = null,
        @field:SerializedName("itemSkuCount")
        var itemSkuCount: Int? = null,
        @field:SerializedName("minimumTransactionType")
        var minimumTransactionType: String? = null,
        @field:SerializedName("channelType")
        var channelType: String? = null,
        @field:SerializedName("blibliBudgetPercentage")
        val blibliBudgetPercentage: Double? = null,
)
