/*
 * Hides the owning print order sheet's bottom sheet; it must be called from a coroutine.
 */
package app.coroutines2

class ShowOrderActionSheet(
    private val owner: PrintOrderBottomSheet
) {
    suspend fun execute() {
        val bottomSheet = owner.bottomSheet
        bottomSheet.hide()
    }
}
