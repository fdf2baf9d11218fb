/*
 * Pairs a calendar's numeric ID with the name shown for it.
 */
package com.midarix.blibli.mta.lib.model.calendar

data class CalendarModel(
    val calendarID: Long,
    val displayName: String
)
