/*
 * Carries the data for creating a calendar event, where eventID, calendarID and reminders are
 * optional and default to null.
 */
package com.midarix.blibli.mta.lib.model.calendar

data class AddCalendarEventModel(
    val eventID: Long? = null,
    val calendarID: Long? = null,
    val startDate: Long,
    val endDate: Long,
    val title: String,
    val description: String,
    val timeZone: String,
    var reminders: List<CalendarReminderModel>? = null
)
