/*
 * Shows the receipt-complete sheet through the owning confirm package sheet, inside a coroutine.
 */
package app.coroutines2

class ShowOrderReceiptCompleteSheet(
    private val owner: ConfirmPackageSheet
) {
    suspend fun execute() {
        val bottomSheet = owner.bottomSheet
        bottomSheet.show("OrderReceiptCompleteBottomSheet")
    }
}
