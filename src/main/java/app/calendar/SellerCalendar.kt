/*
 * Finds or creates the app's single local calendar and caches its id in calendarId.
 * AddEventFunction and queryEvents read that id after calling ensureCalendarId. The lookup matches
 * display name, account name and owner account against SELLER_CALENDAR_NAMES. When no row matches,
 * a new calendar is created through addOrUpdateCalendar.
 */
package app.calendar

import android.content.Context
import android.provider.CalendarContract
import app.logging3.Logger2
import app.room.dao.ObjectTriple
import com.midarix.blibli.mta.lib.model.calendar.AddCalendarModel
import com.midarix.blibli.mta.lib.model.calendar.CalendarEventModel
import com.midarix.blibli.mta.lib.model.calendar.GetQuery
import kotlinx.coroutines.withContext

class SellerCalendar(context: Context, val database2: ObjectTriple) : CalendarProviderBase(context, database2) {
    var calendarId: Long? = null

    suspend fun ensureCalendarId() {
        // A cached id skips the lookup. A null id, left after a failed create, makes the next call
        // try the lookup and creation again.
        calendarId?.let { return }
        val query = GetQuery(
                selection = "((${CalendarContract.Calendars.CALENDAR_DISPLAY_NAME} = ?) AND" +
                        "(${CalendarContract.Calendars.ACCOUNT_NAME} = ?) AND" +
                        "(${CalendarContract.Calendars.OWNER_ACCOUNT} = ?))",
                arguments = SELLER_CALENDAR_NAMES)
        val result = withContext(database.getSecondaryValue()) {
            queryCalendars(this@SellerCalendar, query)
        }
        // When several calendars match, the last row is used; if creation also returns null,
        // calendarId stays null.
        calendarId = result.lastOrNull()?.calendarID ?: let {
            withContext(database.getSecondaryValue()) {
                addOrUpdateCalendar(this@SellerCalendar, AddCalendarModel(
                        "Acme Shop",
                        "Acme Shop",
                        "Acme Shop",
                        "LOCAL",
                        200,
                        timeZone = "Asia/Jakarta"))
            }
        }
    }

    /**
     * Searches only the seller calendar and leaves out deleted events. The caller's selection is
     * discarded, so query.arguments must supply exactly the title pattern, e.g. listOf("%sale%").
     */
    suspend fun queryEvents(query: GetQuery): List<CalendarEventModel> {
        return withContext(database2.getSecondaryValue()) {
            ensureCalendarId()
            val id = calendarId
            if (id == null) {
                emptyList()
            } else {
                // The calendar id fills the selection's first placeholder (CALENDAR_ID); the
                // caller's arguments then supply the TITLE LIKE pattern.
                val arguments = listOf(id.toString()) + query.arguments
                val selection = "${CalendarContract.Events.CALENDAR_ID} = ? AND " +
                        "${CalendarContract.Events.TITLE} LIKE ? AND ${CalendarContract.Events.DELETED} = 0"
                withContext(database.getSecondaryValue()) {
                    fetchEvents(this@SellerCalendar, query.copy(
                            selection = selection, arguments = arguments
                    ))
                } ?: emptyList()
            }
        }
    }

    companion object {
        /**
         * The three values fill the three placeholders of ensureCalendarId's selection, in order.
         */
        val SELLER_CALENDAR_NAMES = arrayListOf("Acme Shop", "Acme Shop", "Acme Shop")
    }

    val logger2: Logger2 by injectLogger2()
}
