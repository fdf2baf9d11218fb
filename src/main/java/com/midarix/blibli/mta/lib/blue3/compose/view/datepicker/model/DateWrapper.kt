package com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model

import java.time.YearMonth
import java.util.Calendar

/**
 * A day of the date picker: the day of the month ([date], from 1) in [yearMonth].
 */
data class DateWrapper(
    val date: Int,
    val yearMonth: YearMonth,
) {
    /**
     * The same day as a Calendar; YearMonth counts months from 1 and Calendar from 0, so month 1
     * becomes Calendar.JANUARY (0). The time of day stays that of the moment of the call.
     */
    fun toCalendar(): Calendar = Calendar.getInstance().apply {
        set(yearMonth.year, yearMonth.monthValue - 1, date)
    }
}
