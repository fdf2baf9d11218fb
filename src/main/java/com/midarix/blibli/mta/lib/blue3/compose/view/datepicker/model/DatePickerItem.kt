package com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model

import java.util.Calendar

/**
 * One cell of the date picker (a day, a weekday header, a month or a year): its text and date, and
 * the marks it is drawn with. A cell with only a text (e.g. the blank cells before the first day
 * of a month) has none of the marks.
 *
 * @property selected the cell is a picked date (the start or the end of the range).
 * @property isRangeEnd the cell is the end of the picked range.
 * @property inSelectionRange the cell lies within the picked range.
 * @property isSameDay the cell is today (or, for months, the current month).
 * @property isHoliday the cell is a public holiday.
 * @property dateOutOfRange the cell lies outside the dates that may be picked.
 */
data class DatePickerItem(
    val value: String,
    val calendar: Calendar = Calendar.getInstance(),
    val selected: Boolean = false,
    val isRangeEnd: Boolean = false,
    val inSelectionRange: Boolean = false,
    val isSameDay: Boolean = false,
    val isSunday: Boolean = false,
    val isHoliday: Boolean = false,
    val dateOutOfRange: Boolean = false,
)
