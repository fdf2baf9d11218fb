/*
 * Inserts a new calendar event, or rewrites an existing one, in the seller calendar and returns
 * the event's id or null. It first has SellerCalendar find or create its calendar, then copies the
 * model with that calendar id. On the database's secondary dispatcher, it either inserts the event
 * row and its reminders, or updates the row, deletes the stored reminders and inserts the model's
 * reminders. A null result from the insert branch is logged through logger2 before null is
 * returned.
 */
package app.calendar

import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import app.calendar.CalendarProviderBase.Companion.insertReminder
import com.midarix.blibli.mta.lib.model.calendar.AddCalendarEventModel
import com.midarix.blibli.mta.lib.model.calendar.CalendarReminderModel
import kotlinx.coroutines.withContext

class AddEventFunction(private val calendarRepo: SellerCalendar, private val model: AddCalendarEventModel){
    suspend operator fun invoke(): Long? {
        calendarRepo.ensureCalendarId()
        val calendarId = calendarRepo.calendarId
        // A null id means the calendar could be neither found nor created, so nothing is written
        // to the provider.
        if (calendarId == null) {
            calendarRepo.logger2.logMessage("failed adding event to acme shop calendar")
            return null
        }
        // copy leaves the caller's model untouched, and every later write reads calendarID from
        // newModel.
        val newModel = model.copy(calendarID = calendarId)
        return withContext(calendarRepo.database.getSecondaryValue()) {
            val eventId = newModel.eventID
            // A null eventID selects the insert path; any other value is treated as the id of an
            // existing row to overwrite.
            if (eventId == null) {
                val desiredValues = ContentValues().apply {
                    put(CalendarContract.Events.CALENDAR_ID, newModel.calendarID)
                    put(CalendarContract.Events.DTSTART, newModel.startDate)
                    put(CalendarContract.Events.DTEND, newModel.endDate)
                    put(CalendarContract.Events.TITLE, newModel.title)
                    put(CalendarContract.Events.DESCRIPTION, newModel.description)
                    put(CalendarContract.Events.EVENT_TIMEZONE, newModel.timeZone)
                }
                try {
                    val uri = calendarRepo.contentResolver.insert(CalendarContract.Events.CONTENT_URI, desiredValues)
                    // The provider answers with a URI ending in the new row id, so the last path
                    // segment is that id. A null uri gives a null id, and insertReminder then
                    // falls back to each reminder's own eventID.
                    val id = uri?.lastPathSegment?.toLong()
                    newModel.reminders?.forEach { insertReminder(calendarRepo, id, it) }
                    return@withContext id
                } catch (ex: Throwable) {
                    calendarRepo.logger.logError("Error inserting calendar event", ex)
                    return@withContext null
                }
            } else {
                withContext(calendarRepo.database.getSecondaryValue()) {
                    val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                    val desiredValues = ContentValues().apply {
                        put(CalendarContract.Events.CALENDAR_ID, newModel.calendarID)
                        put(CalendarContract.Events.DTSTART, newModel.startDate)
                        put(CalendarContract.Events.DTEND, newModel.endDate)
                        put(CalendarContract.Events.TITLE, newModel.title)
                        put(CalendarContract.Events.DESCRIPTION, newModel.description)
                        put(CalendarContract.Events.EVENT_TIMEZONE, newModel.timeZone)
                    }
                    calendarRepo.contentResolver.update(uri, desiredValues, null, null)
                    // Reminders are replaced rather than merged: existing ones are deleted and the
                    // model's list is reinserted, so any reminder missing from the model
                    // disappears. A failed query yields an empty list, which leaves the old
                    // reminders in place next to the new ones.
                    val previousReminders = try {
                        calendarRepo.queryReminders(eventId)
                    } catch (ex: Throwable) {
                        this@AddEventFunction.calendarRepo.logger.logError("Error fetching reminders", ex)
                        emptyList<CalendarReminderModel>()
                    }
                    previousReminders.forEach {
                        val rId = it.reminderID
                        // Rows without an id cannot be addressed and are skipped; a failed delete
                        // is only logged and the loop continues.
                        if (rId != null) {
                            try {
                                val uri = ContentUris.withAppendedId(CalendarContract.Reminders.CONTENT_URI, rId)
                                calendarRepo.contentResolver.delete(uri, null, null)
                            } catch (ex: Throwable) {
                                calendarRepo.logger.logError("Error deleting event reminder", ex)
                            }
                        }
                    }
                    newModel.reminders?.forEach { insertReminder(calendarRepo, eventId, it) }
                    return@withContext eventId
                }
            }
        } ?: let {
            calendarRepo.logger2.logMessage("failed adding event to acme shop calendar")
            return null
        }
    }
}
