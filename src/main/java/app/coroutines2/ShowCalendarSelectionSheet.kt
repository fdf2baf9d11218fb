/*
 * Shows the calendar selection sheet through the owning print order sheet, inside a coroutine.
 */
package app.coroutines2

class ShowCalendarSelectionSheet(
    private val owner: PrintOrderBottomSheet
) {
    suspend fun execute() {
        val bottomSheet = owner.bottomSheet
        bottomSheet.show("CalendarSelectionBottomSheet")
    }
}
