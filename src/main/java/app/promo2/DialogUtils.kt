package app.promo2

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import java.util.Calendar
import java.util.Date

/**
 * The dialogs of the discount information form: a single-choice list (the quota type), the promo period
 * picker and an information dialog.
 */
object DialogUtils {

    /** A list of [items] with [checkedItem] chosen (-1 for none); a tap hands the index on and closes it. */
    fun showSingleSelectDialog(
        context: Context,
        items: Array<String>,
        checkedItem: Int,
        onItemSelected: (DialogInterface, Int) -> Unit,
    ) {
        AlertDialog.Builder(context)
            .setSingleChoiceItems(items, checkedItem) { dialog, which ->
                onItemSelected(dialog, which)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Asks for the start date, then for the end date (not before the start); both are handed on together,
     * the start at the beginning of its day and the end at the end of its day. Cancelling either hands on
     * nothing.
     */
    fun showDatePickerPeriodDialog(context: Context, onPeriodSelected: (Date, Date) -> Unit) {
        val today = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, day ->
            val start = Calendar.getInstance().apply {
                clear()
                set(year, month, day)
            }
            DatePickerDialog(context, { _, endYear, endMonth, endDay ->
                val end = Calendar.getInstance().apply {
                    clear()
                    set(endYear, endMonth, endDay, 23, 59, 59)
                }
                onPeriodSelected(start.time, end.time)
            }, year, month, day).apply {
                datePicker.minDate = start.timeInMillis
            }.show()
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.minDate = today.timeInMillis - 1_000L
        }.show()
    }

    /** A [title] and [message] with an [imageResId] and one button that closes it. */
    fun showInformationDialog(
        context: Context,
        title: String,
        message: String,
        imageResId: Int,
        cancelable: Boolean,
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setIcon(imageResId)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
