/*
 * Holds a voucher create-or-update payload as nullable, mutable properties, each bound by Gson's
 * @SerializedName to a JSON key spelled the same as the property. Every property defaults to null,
 * so a caller can build an empty instance and then set only the fields it needs before
 * serialization.
 */
package com.midarix.blibli.mta.lib.model.request.promo

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its generated equals, hashCode, toString and copy use only the constructor
 * properties listed here, so any state held in BaseUpdatePromoRequest is left out of them. With a
 * default Gson instance, properties left null are omitted from the serialized JSON.
 */
data class MerchantVoucherCreateOrUpdateRequest (
    @SerializedName("voucherCode")
    var voucherCode: String? = null,

    @SerializedName("copyVoucherCode")
    var copyVoucherCode: String? = null,

    @SerializedName("voucherName")
    var voucherName: String? = null,

    @SerializedName("voucherStatus")
    var voucherStatus: String? = null,

    @SerializedName("rewardType")
    var rewardType: String? = null,

    @SerializedName("startDate")
    var startDate: Long? = null,

    @SerializedName("endDate")
    var endDate: Long? = null,

    @SerializedName("percentage")
    var percentage: Double? = null,

    @SerializedName("discountValue")
    var discountValue: Double? = null,

    @SerializedName("minimumSpend")
    var minimumSpend: Double? = null,

    @SerializedName("maxDiscount")
    var maxDiscount: Double? = null,

    @SerializedName("quota")
    var quota: Int? = null,

    @SerializedName("allStore")
    var allStore: Boolean? = null,

    @SerializedName("minimumTransactionType")
    var minimumTransactionType: String? = null,

    @SerializedName("channelType")
    var channelType: String? = null,

    @SerializedName("voucherType")
    var voucherType: String? = null,

    @SerializedName("itemSkus")
    var itemSkus: List<String>? = null,

    @SerializedName("deleteItemSkus")
    var deleteItemSkus: List<String>? = null,

    @SerializedName("itemInfos")
    var itemInfos: List<PromoProductItemInfoRequest>? = null,

    @SerializedName("deleteItemInfos")
    var deleteItemInfos: List<PromoProductItemInfoRequest>? = null

) : BaseUpdatePromoRequest()
