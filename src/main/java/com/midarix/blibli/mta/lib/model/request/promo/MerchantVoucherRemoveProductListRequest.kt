/*
 * Holds a merchant code, a voucher code and two lists of item entries, which Gson maps to JSON
 * under the key named in each annotation.
 */
package com.midarix.blibli.mta.lib.model.request.promo

import com.google.gson.annotations.SerializedName

data class MerchantVoucherRemoveProductListRequest (

    @SerializedName("merchantCode")
    var merchantCode: String? = null,

    @SerializedName("voucherCode")
    var voucherCode: String? = null,

    @SerializedName("itemInfos")
    var itemInfos: List<VoucherProductItemInfoRequest>? = null,

    @SerializedName("deleteItemInfos")
    var deleteItemInfos: List<VoucherProductItemInfoRequest>? = null

)
