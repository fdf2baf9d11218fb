/*
 * Wraps the Android calendar provider to read calendars, events and reminders, create calendars,
 * add reminders and delete events. An instance holds the content resolver and logger that every
 * call shares. The companion functions take that instance as a parameter, so subclasses and
 * AddEventFunction can call them directly. Each query pairs a lazily built projection array with
 * an index class whose constants are column positions in that array, so the two must change
 * together. Queries run on the caller's thread, while deleteEvent switches itself to the
 * database's secondary dispatcher.
 */
package app.calendar

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import app.logging3.Logger2
import app.room.dao.ObjectTriple
import com.midarix.blibli.mta.lib.model.calendar.AddCalendarModel
import com.midarix.blibli.mta.lib.model.calendar.CalendarEventModel
import com.midarix.blibli.mta.lib.model.calendar.CalendarModel
import com.midarix.blibli.mta.lib.model.calendar.CalendarReminderModel
import com.midarix.blibli.mta.lib.model.calendar.GetQuery
import kotlinx.coroutines.withContext

/**
 * The cursors below are closed by hand after their read loops rather than through use blocks.
 */
@SuppressLint("Recycle")
abstract class CalendarProviderBase(context: Context, val database: ObjectTriple) {
    /**
     * The companion functions reach this logger through the instance they are given, to record
     * provider failures.
     */
    val logger: Logger2 by injectLogger2()
    /**
     * Resolved on first access; until then the lambda keeps a reference to the context.
     */
    val contentResolver: ContentResolver by lazy { context.contentResolver }

    /**
     * Returns false for a null id or any thrown error, and true otherwise. It returns true even
     * when no row matched, because the count returned by delete is ignored.
     */
    suspend fun deleteEvent(eventId: Long?): Boolean {
        return withContext(database.getSecondaryValue())
        {
            try {
                eventId ?: return@withContext false
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                contentResolver.delete(uri, null, null)
                true
            } catch (ex: Throwable) {
                logger.logError("Error deleting calendar event", ex)
                false
            }
        }
    }

    companion object {
        private val CALENDAR_PROJECTION: Array<String> by lazy {
            arrayOf(
                    CalendarContract.Calendars._ID,
                    CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
            )
        }

        /**
         * Positions in CALENDAR_PROJECTION: ID is column 0 and DISPLAY_NAME column 1, matching the
         * array order.
         */
        class CalendarIndex {
            companion object {
                const val ID = 0
                const val DISPLAY_NAME = 1
            }
        }

        private val EVENT_PROJECTION: Array<String> by lazy {
            arrayOf(
                    CalendarContract.Events._ID,
                    CalendarContract.Events.CALENDAR_ID,
                    CalendarContract.Events.TITLE,
                    CalendarContract.Events.DESCRIPTION,
                    CalendarContract.Events.DTSTART,
                    CalendarContract.Events.DTEND,
                    CalendarContract.Events.EVENT_TIMEZONE,
                    CalendarContract.Events.ORGANIZER
            )
        }

        /**
         * Positions in EVENT_PROJECTION. For example, DTSTART is 4 because it is the fifth entry,
         * so reordering the array requires updating these values too.
         */
        class EventIndex {
            companion object {
                const val ID = 0
                const val CALENDAR_ID = 1
                const val TITLE = 2
                const val DESCRIPTION = 3
                const val DTSTART = 4
                const val DTEND = 5
                const val EVENT_TIMEZONE = 6
                const val ORGANIZER = 7
            }
        }

        private val REMINDER_PROJECTION: Array<String> by lazy {
            arrayOf(
                    CalendarContract.Reminders._ID,
                    CalendarContract.Reminders.MINUTES
            )
        }

        /**
         * Positions in REMINDER_PROJECTION, which has only the id and minutes columns.
         */
        class ReminderIndex {
            companion object {
                const val ID = 0
                const val MINUTES = 1
            }
        }
        /**
         * Runs the caller's selection and arguments unchanged, with no sort order. It returns one
         * CalendarModel per row in provider order, or an empty list when the provider gives back
         * no cursor.
         */
        @JvmStatic
        fun queryCalendars(k: SellerCalendar, query: GetQuery): List<CalendarModel> {
            val cursor = k.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                CALENDAR_PROJECTION,
                query.selection,
                query.arguments.toTypedArray(),
                null
            )
            cursor ?: return emptyList()
            return mutableListOf<CalendarModel>().apply {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(CalendarIndex.ID)
                    val displayName = cursor.getString(CalendarIndex.DISPLAY_NAME)
                    add(
                        CalendarModel(
                            calendarID = id,
                            displayName = displayName
                        )
                    )
                }
                cursor.close()
            }
        }
        /**
         * Creates the calendar as its own sync adapter (a local calendar needs that) and returns its
         * id, or null when the provider refuses it. The caller looks for an existing one first.
         */
        @JvmStatic
        fun addOrUpdateCalendar(k: CalendarProviderBase, model: AddCalendarModel): Long? {
            val values = ContentValues()
            values.put(CalendarContract.Calendars.NAME, model.name)
            values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, model.name)
            values.put(CalendarContract.Calendars.ACCOUNT_NAME, model.accountName)
            values.put(CalendarContract.Calendars.ACCOUNT_TYPE, model.accountType)
            values.put(CalendarContract.Calendars.OWNER_ACCOUNT, model.ownerAccount)
            values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, model.accessLevel)
            // The provider stores these flags as integers, so the booleans become 1 or 0.
            values.put(CalendarContract.Calendars.VISIBLE, if (model.visible) 1 else 0)
            values.put(CalendarContract.Calendars.IS_PRIMARY, if (model.primary) 1 else 0)
            // Set to 1 whatever the model says, so the provider keeps this calendar's events.
            values.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, model.timeZone)
            // Inserting as a sync adapter requires the account name and type as query parameters
            // as well as the flag; these let the insert write the sync-only columns set above.
            val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, model.accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, model.accountType)
                .build()
            // parseId reads the trailing numeric segment, so a URI ending in /12 gives 12; a null
            // URI gives null.
            return k.contentResolver.insert(uri, values)?.let { ContentUris.parseId(it) }
        }

        /**
         * First builds one model per event row, then fills in each event's reminders with a
         * separate query per event. A null eventID or a failed reminder query leaves that event
         * with an empty list; the failure is logged and does not fail the whole fetch.
         */
        @JvmStatic
        fun fetchEvents(k: CalendarProviderBase, query: GetQuery): List<CalendarEventModel> {
            val cursor = k.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                EVENT_PROJECTION,
                query.selection,
                query.arguments.toTypedArray(),
                null
            )
            cursor ?: return emptyList()
            val models = mutableListOf<CalendarEventModel>().apply {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(EventIndex.ID)
                    val calendarId = cursor.getLong(EventIndex.CALENDAR_ID)
                    val title = cursor.getString(EventIndex.TITLE)
                    val description = cursor.getString(EventIndex.DESCRIPTION)
                    val dtstart = cursor.getLong(EventIndex.DTSTART)
                    val dtend = cursor.getLong(EventIndex.DTEND)
                    val eventTimezone = cursor.getString(EventIndex.EVENT_TIMEZONE)
                    val organizer = cursor.getString(EventIndex.ORGANIZER)
                    add(
                        CalendarEventModel(
                            calendarID = calendarId,
                            eventID = id,
                            title = title,
                            description = description,
                            startDate = dtstart,
                            endDate = dtend,
                            timeZone = eventTimezone,
                            organizer = organizer
                        )
                    )
                }
                cursor.close()
            }.onEach {
                it.reminder = try {
                    it.eventID?.let { id ->
                        k.queryReminders(id)
                    } ?: emptyList()
                } catch (ex: Throwable) {
                    k.logger.logError("Error fetching reminders", ex)
                    emptyList()
                }
            }
            return models
        }

        /**
         * Returns without writing when both localEventId and reminder.eventID are null. Otherwise
         * localEventId takes precedence: passing 42 with a reminder whose eventID is 7 attaches it
         * to event 42. Every reminder is stored as an alert, and a failed insert is only logged.
         */
        @JvmStatic
        fun insertReminder(k: CalendarProviderBase, localEventId: Long?, reminder: CalendarReminderModel) {
            localEventId ?: reminder.eventID ?: return
            try {
                val values = ContentValues()
                values.put(CalendarContract.Reminders.MINUTES, reminder.minutes)
                values.put(CalendarContract.Reminders.EVENT_ID, localEventId ?: reminder.eventID)
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                k.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)
            } catch (ex: Throwable) {
                k.logger.logError("Error inserting event reminder", ex)
            }
        }
    }

    /**
     * Has no try block and no dispatcher switch, so provider errors reach the caller; fetchEvents
     * and AddEventFunction catch them. Each row becomes a model that carries the eventId passed
     * in.
     */
    fun queryReminders(eventId: Long): List<CalendarReminderModel> {
        val cursor = contentResolver.query(
            CalendarContract.Reminders.CONTENT_URI,
            REMINDER_PROJECTION,
            "(${CalendarContract.Reminders.EVENT_ID} = ?)",
            arrayOf(eventId.toString()),
            null
        )
        cursor ?: return emptyList()
        return mutableListOf<CalendarReminderModel>().apply {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(ReminderIndex.ID)
                val minutes = cursor.getLong(ReminderIndex.MINUTES)
                add(
                    CalendarReminderModel(
                        eventID = eventId,
                        reminderID = id,
                        minutes = minutes
                    )
                )
            }
            cursor.close()
        }
    }
}
