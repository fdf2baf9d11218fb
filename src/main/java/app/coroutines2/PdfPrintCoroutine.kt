/*
 * Suspending helper that hides the bottom sheet of the held OrderReasonCancelBottomSheet.
 */
package app.coroutines2

class PdfPrintCoroutine(
    val sheet: OrderReasonCancelBottomSheet
) {
    suspend fun hideSheet() {
        sheet.bottomSheet.hide()
    }
}
