/*
 * Describes one reminder by its minutes value, with event and reminder IDs optional and null by
 * default.
 */
package com.midarix.blibli.mta.lib.model.calendar

data class CalendarReminderModel(
    val eventID: Long? = null,
    val reminderID: Long? = null,
    val minutes: Long)
