/*
 * Shows the calendar sheet on the owning confirm sheet's bottom sheet, from a coroutine.
 */
package app.coroutines2

class ShowCalendarBottomSheet(
    private val owner: ConfirmPackageSheet
) {
    suspend fun execute() {
        val bottomSheet = owner.bottomSheet
        bottomSheet.show("CalendarBottomSheet")
    }
}
