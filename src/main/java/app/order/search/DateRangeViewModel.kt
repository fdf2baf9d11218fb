/*
 * Holds the state of a date or date-range picker. The given start and end calendars are kept as
 * mutable fields and formatted into display strings in Compose state, and the combined range text
 * is built from those strings.
 */
package app.order.search

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.di2.BaseMessenger
import app.returns.feedback.BottomSheetState
import app.returns.feedback.FilterDialogState
import app.returns.feedback.SnackbarState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateRangeViewModel(
    val initialCalendar: Calendar?,
    val maxCalendar: Calendar?,
    val isSingleDate: Boolean?,
    startDate: Calendar?,
    endDate: Calendar?,
    isDateRangeSet: Boolean?,
    val selectedLanguage: String,
    toastState: SnackbarState,
    dialogState: FilterDialogState,
    bottomSheetState: BottomSheetState,
    context: Context,
) : BaseMessenger(toastState, dialogState, bottomSheetState, context) {

    var minDateMillis: Long = 0L
    var maxDateMillis: Long = 0L
    var selectedDateMillis: Long = 0L

    var startDate: Calendar? = startDate
    var endDate: Calendar? = endDate
    var isDateRangeSet: Boolean? = isDateRangeSet

    val selectedIndex = mutableIntStateOf(-1)
    /**
     * Formatted once at construction with the pattern dd MMM yyyy in the device's default locale,
     * not selectedLanguage; a null start gives an empty string.
     */
    val startDateText = mutableStateOf(
        this.startDate?.let { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it.time) }.orEmpty()
    )
    val endDateText = mutableStateOf(
        this.endDate?.let { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it.time) }.orEmpty()
    )
    /**
     * Must stay below startDateText and endDateText because getDateRangeText reads their values
     * and property initializers run in order.
     */
    val dateRangeTextState = mutableStateOf(getDateRangeText())
    /**
     * Reads the constructor parameters, and selectedIndex is still -1 here, so this starts false
     * whatever dates were given.
     */
    val isClearEnabled = mutableStateOf(startDate == null && endDate == null && isDateRangeSet == null && selectedIndex.intValue == 1)

    private fun getDateRangeText(): String {
        // If only the start is set, the result is the start text followed by " - " and an empty
        // end.
        return if (startDate == null && endDate == null) "" else "${startDateText.value} - ${endDateText.value}"
    }
}
