/*
 * Handles the appeal sheet's buttons by code. Code 0 dismisses the sheet; any other value submits
 * the entered text through the parent's pageViewModel and then dismisses.
 */
package product.list.bottomsheet

import android.view.View

class SubmitAppealClickHandler(
    private val sheet: ProductSubmitAppealBottomSheetFragment,
    private val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            0 -> sheet.dismiss()

            else -> {
                sheet.appealListener?.run {
                    // The text is read from the sheet's binding, which must still be set when the
                    // button is clicked.
                    val appealText = sheet.binding!!.tertiary.getText()

                    val code = sheet.arguments?.getString("PRODUCT_CODE").orEmpty()
                    val sku = sheet.arguments?.getString("PRODUCT_SKU").orEmpty()
                    val appealed = sheet.arguments?.getBoolean("APPEALED") ?: false

                    // Only the IN_PROCESS and NEED_CORRECTION types submit anything. appealProduct
                    // takes code before sku, while appealNeedRevision takes sku before code,
                    // followed by true.
                    when (getType()) {
                        "IN_PROCESS" -> {
                            pageViewModel.appealProduct(appealText, code, sku)
                        }
                        "NEED_CORRECTION" -> {
                            pageViewModel.appealNeedRevision(appealText, sku, code, true)
                        }
                    }
                }
                sheet.dismiss()
            }
        }
    }
}
