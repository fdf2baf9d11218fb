/*
 * Shows the AWB update sheet through the owning external package sheet, inside a coroutine.
 */
package app.coroutines2

class ShowOrderUpdateAwbSheet(
    private val owner: ExternalPackageSheet
) {
    suspend fun execute() {
        val bottomSheet = owner.bottomSheet
        bottomSheet.show("OrderUpdateAwbBottomSheet")
    }
}
