/*
 * Suspending helper that shows the held sheet's bottom sheet, passing the string
 * "OrderReasonCancelBottomSheet".
 */
package app.coroutines2

class OrderReasonCancelCoroutine(
    val sheet: OrderReasonCancelBottomSheet
) {
    suspend fun showSheet() {
        sheet.bottomSheet.show("OrderReasonCancelBottomSheet")
    }
}
