/*
 * Carries a voucher's parameters as a Parcelable, so they can travel inside an Android Bundle or
 * Intent.
 */
package com.midarix.blibli.mta.shared.promotion.model.voucher

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates Parcel writing and reading from the constructor properties; isSpecificSkuVoucher
 * defaults to false.
 */
@Parcelize
data class VoucherDetailParamModel(var voucherCode: String,
                                   var voucherName: String,
                                   var voucherStatus: String,
                                   var markForStop: Boolean,
                                   val isSpecificSkuVoucher: Boolean = false) : Parcelable
