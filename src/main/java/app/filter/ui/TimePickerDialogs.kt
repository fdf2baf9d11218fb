package app.filter.ui

import androidx.core.os.bundleOf
import ui.timepicker.TimePickerBottomSheetFragment

/**
 * The time picker sheet titled [title], starting at [hour]:[minute] with minutes in steps of
 * [minuteStep], for the day [currentDateMillis]; [helpText] is the message shown under the picker
 * when the picked time is not allowed, and [tag] names the picker in its result.
 */
fun newTimePickerDialog(
    tag: String,
    title: String,
    hour: Int,
    minute: Int,
    minuteStep: Int,
    helpText: String,
    currentDateMillis: Long,
): TimePickerBottomSheetFragment =
    TimePickerBottomSheetFragment().apply {
        arguments = bundleOf(
            TimePickerBottomSheetFragment.TAG to tag,
            "TITLE" to title,
            TimePickerBottomSheetFragment.HOUR to hour,
            TimePickerBottomSheetFragment.MINUTE to minute,
            TimePickerBottomSheetFragment.MINUTE_INTERVAL to minuteStep,
            TimePickerBottomSheetFragment.ERROR_MESSAGE to helpText,
            TimePickerBottomSheetFragment.SELECTED_DATE to currentDateMillis,
        )
    }
