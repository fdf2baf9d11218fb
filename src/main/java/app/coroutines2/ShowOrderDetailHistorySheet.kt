/*
 * Shows the order history sheet through the owning external package sheet, from a coroutine.
 */
package app.coroutines2

class ShowOrderDetailHistorySheet(
    private val owner: ExternalPackageSheet
) {
    suspend fun execute() {
        val bottomSheet = owner.bottomSheet
        bottomSheet.show("OrderDetailHistoryBottomSheet")
    }
}
