package com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model

import java.util.Calendar

/**
 * A holiday shown on the date picker: the day it falls on, its date as displayed and its
 * description.
 */
data class CalendarHoliday(
    val calendar: Calendar,
    val holidayDate: String,
    val holidayInfo: String,
)
