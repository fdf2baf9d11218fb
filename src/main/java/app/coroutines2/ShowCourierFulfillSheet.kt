/*
 * Shows the courier fulfil sheet through the owning print order sheet, from a coroutine.
 */
package app.coroutines2

class ShowCourierFulfillSheet(
    private val owner: PrintOrderBottomSheet
) {
    suspend fun execute() {
        val bottomSheet = owner.bottomSheet
        bottomSheet.show("OrderCourierFulfillBottomSheet")
    }
}
