package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Response data for detailed discount.
 **/
data class DiscountDetailResponse(
        // code promo adjustment / voucher code
        @SerializedName("promoAdjustmentCode")
        var promoAdjustmentCode: String? = null,

        // name of promo / voucher
        @SerializedName("promoAdjustmentName")
        var name: String? = null,

        // promo adjustment / voucher status
        @SerializedName("promoAdjustmentStatus")
        var status: String? = null,

        // adjustment quota type
        @SerializedName("adjustmentQuotaType")
        var quotaType: String? = null,

        // adjustment discount start and end time
        @SerializedName("startDate")
        var startDate: Date? = null,
        @SerializedName("endDate")
        var endDate: Date? = null,

        // adjustment discount list of product
        @SerializedName("promoItemResponseList")
        var productItemList: List<ProductItemResponse>
)
