/*
 * Shows the print order sheet through the owning external package sheet, from a coroutine.
 */
package app.coroutines2

class ShowPrintOrderSheet(
    private val owner: ExternalPackageSheet
) {
    suspend fun execute() {
        val bottomSheet = owner.bottomSheet
        bottomSheet.show("PrintOrderBottomSheet")
    }
}
