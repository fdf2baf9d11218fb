/*
 * Handles the two buttons of ProductQuotaDialog: case 0 records a Back click and goes back, and
 * any other case reads the three inputs, turns blank or unparsable text into null limits, and
 * passes them to discountModel.onConfirm. Both cases record the click before acting.
 */
package app.promo2

import app.text.parseToDouble
import android.view.View

class DialogClickListener(
    val dialog: ProductQuotaDialog,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
            dialog.tracker.trackClick("Back")
            dialog.onBackPressed()
        }
            else -> {
            dialog.tracker.trackClick("Confirm")
            // For the PRODUCT_STOCK type, the weight field is ignored. Otherwise, non-integer text
            // such as "1.5" becomes null.
            val isCheck = dialog.discountType == "PRODUCT_STOCK"
            val binding = dialog.binding
            val weightLimit = if (isCheck) {
                null
            } else {
                binding.weightInput.text.toString().toIntOrNull()
            }
            val input = binding.quantityInput.text.toString()
            // Blank stock text, including spaces only, becomes null instead of being parsed.
            val stockLimit = if (input.isBlank()) {
                null
            } else {
                dialog.priceFormat.parseToDouble(input)
            }
            val thresholdPrice = binding.priceInput.text.toString().let {
                if (it.isBlank()) {
                    null
                } else {
                    dialog.priceFormat.parseToDouble(it)
                }
            }
            // The limits are handed over before dismiss, so onConfirm runs while the dialog is
            // still showing.
            dialog.discountModel.onConfirm(
                weightLimit = weightLimit,
                stockLimit = stockLimit,
                thresholdPrice = thresholdPrice
            )
            dialog.dismiss()
        }
        }
    }
}
