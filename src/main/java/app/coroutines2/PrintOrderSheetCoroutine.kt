/*
 * Suspending helper that shows the held PrintOrderBottomSheet's bottom sheet, passing the string
 * "PrintOrderBottomSheet".
 */
package app.coroutines2

class PrintOrderSheetCoroutine(
    val sheet: PrintOrderBottomSheet
) {
    suspend fun showSheet() {
        sheet.bottomSheet.show("PrintOrderBottomSheet")
    }
}
