/*
 * Holds the editable state of a voucher form: code, name, period, reward amounts, product lists
 * and one error code per input field. The period is kept as a date plus a separate time value in
 * milliseconds, and the period getters add the two together. The error fields are public vars set
 * by callers. hasErrors counts only codes with ERROR status, and only among the fields the reward
 * type uses, while the period checks treat any non-null code as an error. voucherPeriodValid is
 * stored rather than computed, so it stays stale until saveVoucherDateValidity runs again after
 * error codes change.
 */
package com.midarix.blibli.mta.shared.promotion.model.voucher

import app.util.ErrorStatus as ErrorCodeType
import app.util.VoucherErrorCode as FutureTask
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import java.util.Date
import app.util4.longOrZero
import app.util4.toBooleanOrFalse
data class VoucherInformationUiModel(
    var voucherCode: String? = null,
    var copyVoucherCode: String? = null,
    var voucherStatus: String? = null,
    var voucherName: String? = null,
    var voucherPeriodStartDate: Date? = null,
    var voucherPeriodEndDate: Date? = null,
    var oldVoucherPeriodEndDate: Date? = null,
    var voucherPeriodStartTimeMillis: Long? = null,
    var voucherPeriodEndTimeMillis: Long? = null,
    var rewardType: String,
    var percentageOff: Double? = null,
    var nominalDiscount: Double? = null,
    var minimumTransaction: Double? = null,
    var maxDiscount: Double? = null,
    var quota: Int? = null,
    var budget: Double = 0.0,
    var voucherPeriodValid: Boolean = false,
    var allStore: Boolean? = null,
    var minimumTransactionType: String? = null,
    var channelType: String? = null,
    var voucherType: String? = null,
    var productItems: List<ProductPromoItemUiModel> = arrayListOf(),
    var insertedProductItems: List<ProductPromoItemUiModel> = arrayListOf(),
    var deletedProductItems: List<ProductPromoItemUiModel> = arrayListOf(),
    var percentageDiscountErrorCode: FutureTask? = null,
    var maxDiscountErrorCode: FutureTask? = null,
    var minimumTransactionErrorCode: FutureTask? = null,
    var nominalDiscountErrorCode: FutureTask? = null,
    var quotaErrorCode: FutureTask? = null,
    var voucherStartDateErrorCode: FutureTask? = null,
    var voucherEndDateErrorCode: FutureTask? = null,
    var voucherStartTimeErrorCode: FutureTask? = null,
    var voucherEndTimeErrorCode: FutureTask? = null,
    var voucherNameErrorCode: FutureTask? = null,
    val blibliBudgetPercentage: Double = 0.0,
    val coveredByBlibli: Boolean = false,
    val originalStartDate: Long = 0L,
    val originalEndDate: Long = 0L
) {
    // Built anew on each read, so it follows the current rewardType; the percentage branch checks
    // percentage and max-discount codes, and the other branch checks the nominal code.
    private val errors
        get() = if (isPercentageDiscountRewardType()) listOf(
            voucherStartDateErrorCode,
            voucherEndDateErrorCode,
            voucherStartTimeErrorCode,
            voucherEndTimeErrorCode,
            percentageDiscountErrorCode,
            maxDiscountErrorCode,
            minimumTransactionErrorCode,
            quotaErrorCode,
            voucherNameErrorCode
        ) else listOf(
            voucherStartDateErrorCode,
            voucherEndDateErrorCode,
            voucherStartTimeErrorCode,
            voucherEndTimeErrorCode,
            nominalDiscountErrorCode,
            minimumTransactionErrorCode,
            quotaErrorCode,
            voucherNameErrorCode
        )

    // Sums the date's epoch milliseconds and the separate time offset; a date of 1,000,000 ms with
    // a time of 36,000,000 ms gives 37,000,000.
    fun getEndPeriodInMillis() = voucherPeriodEndDate?.time.longOrZero() + voucherPeriodEndTimeMillis.longOrZero()

    fun getStartPeriodInMillis() = voucherPeriodStartDate?.time.longOrZero() + voucherPeriodStartTimeMillis.longOrZero()

    /** The same two sums as properties, the form in which the voucher screen, its presenter and callbacks read them. */
    @get:JvmName("startPeriodInMillisValue")
    val startPeriodInMillis: Long
        get() = getStartPeriodInMillis()

    @get:JvmName("endPeriodInMillisValue")
    val endPeriodInMillis: Long
        get() = getEndPeriodInMillis()

    // Any non-null code counts here, whatever its status.
    fun hasEndPeriodError() = voucherEndDateErrorCode != null || voucherEndTimeErrorCode != null

    // A "DISCOUNT" voucher whose only set code is nominalDiscountErrorCode with status ERROR
    // returns false, because that field is not in its list.
    fun hasErrors() = errors.any {
        it?.status == ErrorCodeType.ERROR
    }

    fun hasFilledVoucherPeriodDate() = voucherPeriodStartDate != null && voucherPeriodEndDate != null

    fun hasStartPeriodError() = voucherStartDateErrorCode != null || voucherStartTimeErrorCode != null

    // An empty name counts as unfilled; the dates and rewardType are not checked.
    fun isAnyFieldFilled() = !voucherName.isNullOrEmpty() || quota != null || maxDiscount != null ||
            percentageOff != null || minimumTransaction != null || nominalDiscount != null

    // Exact, case-sensitive match; every other rewardType takes the nominal path in errors.
    fun isPercentageDiscountRewardType() = rewardType == "DISCOUNT"

    // A null voucherType becomes "", which never equals "REGULAR", so the result is false.
    fun isSpecificSkuVoucher() =
        !allStore.toBooleanOrFalse() && (voucherType ?: "") == "REGULAR"

    // Leaves the end date, end time, quota and name codes in place.
    fun removeNotActiveVoucherErrorCode() {
        percentageDiscountErrorCode = null
        maxDiscountErrorCode = null
        minimumTransactionErrorCode = null
        nominalDiscountErrorCode = null
        voucherStartDateErrorCode = null
        voucherStartTimeErrorCode = null
    }

    // A date error is cleared only when that date has been set; time errors are left as they are.
    fun resetVoucherPeriodErrorIfNeeded() {
        resetVoucherPeriodStartDateErrorIfExists()
        resetVoucherPeriodEndDateErrorIfExists()
    }

    private fun resetVoucherPeriodEndDateErrorIfExists() {
        if (voucherPeriodEndDate == null) return
        voucherEndDateErrorCode = null
    }

    private fun resetVoucherPeriodStartDateErrorIfExists() {
        if (voucherPeriodStartDate == null) return
        voucherStartDateErrorCode = null
    }

    // True only when all four period codes are null, so a code with a non-ERROR status still marks
    // the period invalid.
    fun saveVoucherDateValidity() {
        voucherPeriodValid = arrayOf(
            voucherStartDateErrorCode,
            voucherEndDateErrorCode,
            voucherStartTimeErrorCode,
            voucherEndTimeErrorCode
        ).filterNotNull().isEmpty()
    }
}
