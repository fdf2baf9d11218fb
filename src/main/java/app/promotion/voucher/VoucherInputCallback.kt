/*
 * Handles one input event on the create-or-edit voucher screen, chosen by the action code fixed
 * when it is built, and receives the event's source as an untyped argument. Codes 0 and 1 take a
 * confirm dialog, reload the voucher or go back respectively, and then dismiss the dialog. Codes 2
 * to 7 read a GdnInputField, store the parsed value in the activity's voucher information and run
 * that field's checks. Code 8 takes a product item being removed from the list. The numeric fields
 * share one pattern: the field's watcher is removed while the formatted value is written back and
 * reattached afterwards, so writing the value does not set off the watcher again.
 */
package app.promotion.voucher

import androidx.lifecycle.lifecycleScope
import app.ui.ConfirmDialog
import app.util.VoucherErrorCode
import app.util.intOrZero
import app.util4.launchSafely
import app.util.parseDecimal
import app.util.parseInteger
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel

class VoucherInputCallback(
    private val activity: CreateOrEditVoucherActivity,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (action) {
            0 -> {
                val dialog = input as ConfirmDialog
                activity.loadVoucher()
                dialog.dismiss()
            }
            1 -> {
                val dialog = input as ConfirmDialog
                activity.onBackPressed()
                dialog.dismiss()
            }
            2 -> {
                val field = input as GdnInputField
                val info = activity.voucherInformation
                if (info != null) {
                    // The text is trimmed before it is stored, so a name made only of spaces
                    // becomes empty and gets the empty-name error.
                    info.voucherName = field.getText().trim().toString()
                    val presenter = activity.presenter
                    if (info.voucherName != null) {
                        val voucherName = info.voucherName
                        info.voucherNameErrorCode =
                            if (voucherName.isNullOrBlank()) VoucherErrorCode.VOUCHER_NAME_SHOULD_NOT_EMPTY else null
                        (presenter.activityView as CreateOrEditVoucherActivity).showFieldErrors()
                        presenter.updateSaveButtonState(info)
                    }
                    activity.presenter.updateSaveButtonState(info)
                }
            }
            3 -> {
                val field = input as GdnInputField
                val text = field.getText()
                val info = activity.voucherInformation
                if (info != null) {
                    // The value is parsed with the activity's decimalFormat rather than a fixed
                    // locale, so the separators follow that format.
                    info.percentageOff = parseDecimal(activity.decimalFormat, text)
                    val percentageOff = info.percentageOff
                    val inputField = activity.viewBinding.inputPercentageOff
                    val watcher = activity.percentageDiscountWatcher
                    inputField.removeTextChangeListener(watcher)
                    // The stored parsed value is written back, not the raw text, so the field
                    // shows what was actually kept.
                    activity.setPercentageDiscountText(percentageOff)
                    inputField.addTextChangeListener(watcher)
                    activity.presenter.validatePercentageOffField(info)
                    activity.presenter.updateSaveButtonState(info)
                }
            }
            4 -> {
                val field = input as GdnInputField
                val text = field.getText()
                val info = activity.voucherInformation
                if (info != null) {
                    // This follows the same parse, write-back and re-attach pattern as the
                    // percentage field, and then runs only the nominal discount check.
                    info.nominalDiscount = parseDecimal(activity.decimalFormat, text)
                    val nominalDiscount = info.nominalDiscount
                    val inputField = activity.viewBinding.inputNominalDiscount
                    val watcher = activity.nominalDiscountWatcher
                    inputField.removeTextChangeListener(watcher)
                    activity.setNominalDiscountText(nominalDiscount)
                    inputField.addTextChangeListener(watcher)
                    activity.presenter.validateNominalDiscountField(info, true)
                }
            }
            5 -> {
                val field = input as GdnInputField
                val text = field.getText()
                val info = activity.voucherInformation
                if (info != null) {
                    // The minimum transaction is parsed, written back and checked in the same way.
                    info.minimumTransaction = parseDecimal(activity.decimalFormat, text)
                    val minimumTransaction = info.minimumTransaction
                    val inputField = activity.viewBinding.inputMinimumTransaction
                    val watcher = activity.minimumTransactionWatcher
                    inputField.removeTextChangeListener(watcher)
                    activity.setMinimumTransactionText(minimumTransaction)
                    inputField.addTextChangeListener(watcher)
                    activity.presenter.checkMinimumTransactionField(info)
                }
            }
            6 -> {
                val field = input as GdnInputField
                val text = field.getText()
                val info = activity.voucherInformation
                if (info != null) {
                    // The maximum discount is parsed, written back and checked in the same way.
                    info.maxDiscount = parseDecimal(activity.decimalFormat, text)
                    val maxDiscount = info.maxDiscount
                    val inputField = activity.viewBinding.inputMaxDiscount
                    val watcher = activity.maxDiscountWatcher
                    inputField.removeTextChangeListener(watcher)
                    activity.setMaxDiscountText(maxDiscount)
                    inputField.addTextChangeListener(watcher)
                    activity.presenter.checkMaxDiscountField(info)
                }
            }
            7 -> {
                val field = input as GdnInputField
                val text = field.getText()
                val info = activity.voucherInformation
                if (info != null) {
                    // The quota is parsed as an integer, not with the decimal format.
                    info.quota = parseInteger(text)
                    val quota = info.quota
                    val inputField = activity.viewBinding.inputQuota
                    val watcher = activity.quotaWatcher
                    inputField.removeTextChangeListener(watcher)
                    activity.setQuotaText(quota)
                    inputField.addTextChangeListener(watcher)
                    val presenter = activity.presenter
                    // When the parsed quota is null, this branch sets no error code and does not
                    // update the budget or the save button.
                    if (info.quota != null) {
                        // For example, the text "0" sets the minimum-quota error and "5" clears
                        // it. The budget is then recalculated from the new quota.
                        info.quotaErrorCode =
                            if (intOrZero(info.quota) < 1) VoucherErrorCode.QUOTA_SHOULD_MORE_THAN_MINIMUM_QUOTA else null
                        presenter.updateBudget(info)
                        presenter.updateSaveButtonState(info)
                        (presenter.activityView as CreateOrEditVoucherActivity).showFieldErrors()
                    }
                }
            }
            8 -> {
                val model = input as ProductPromoItemUiModel
                val info = activity.voucherInformation
                if (info != null) {
                    // In edit mode, when the activity is not enabled, the item is also dropped
                    // from the inserted items. In every case it leaves the product list and is
                    // recorded as deleted.
                    if (activity.isEditMode() && !activity.isEnabled) {
                        (info.insertedProductItems as MutableList).remove(model)
                    }
                    (info.productItems as MutableList).remove(model)
                    (info.deletedProductItems as MutableList).add(model)
                    // The adapter, the item count, the list visibility and the count text are all
                    // refreshed from the list as it stands after the removal.
                    activity.productAdapter.submitList(info.productItems)
                    activity.itemCount = info.productItems.size
                    activity.updateProductListVisibility(info.productItems)
                    activity.setItemCountText(activity.itemCount)
                    // The SKU check receives the list after the removal. If a second item with the
                    // same SKU remains, nothing is marked. Removing the last item with that SKU
                    // adds it to the selected product store.
                    val valueMapper = info.productItems
                    val productSku = model.productSku
                    // The check runs on the activity's lifecycleScope, so it is cancelled when
                    // that lifecycle is destroyed.
                    launchSafely(activity.lifecycleScope) {
                        productSkuCheck(valueMapper, activity, productSku)
                    }
                    // The save button is updated without waiting for the launched SKU check.
                    activity.presenter.updateSaveButtonState(info)
                }
            }
            else -> {
                // Any other code casts its input to GdnInputField and opens the start time picker.
                // An input of any other type throws ClassCastException.
                input as GdnInputField
                activity.showStartTimePicker()
            }
        }
    }
}
