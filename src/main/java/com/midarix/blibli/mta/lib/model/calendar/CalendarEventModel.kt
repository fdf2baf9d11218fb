/*
 * Holds a calendar event with its organizer and optional reminders, and derives a promo code from
 * the event title.
 */
package com.midarix.blibli.mta.lib.model.calendar

data class CalendarEventModel(
    val calendarID: Long? = null,
    val eventID: Long? = null,
    val title: String,
    val description: String,
    val startDate: Long,
    val endDate: Long,
    val organizer: String,
    val timeZone: String,
    var reminder: List<CalendarReminderModel>? = null
) {
    // Last word of the title, with surrounding parentheses removed
    val promoCode: String
        get() {
            // A title with no space is taken whole.
            var s = title.substringAfterLast(" ")
            if (s.length >= "(".length + ")".length && s.startsWith("(") && s.endsWith(")"))
                // For example, "Deal (ABC1)" yields "(ABC1)", then "ABC1", and a bare "()" yields
                // an empty string.
                s = s.substring("(".length, s.length - ")".length)
            return s
        }
}
