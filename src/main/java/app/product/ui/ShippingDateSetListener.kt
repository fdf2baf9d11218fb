/*
 * Handles the pre-order date picked in the shipping screen. It checks the date against a window,
 * sets the date field's state and helper text, and shows the formatted date. It always stores the
 * pick in preOrderState, whether or not the date is in the window.
 */
package app.product.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import com.midarix.blibli.mta.shared.product.model.ProductPreOrderUiModel
import java.util.Calendar

class ShippingDateSetListener(private val activity: AddEditProductShippingActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The pick is set to 23:59 of the chosen day. Seconds and milliseconds keep the current
        // time's values.
        val calendarSelected = Calendar.getInstance().apply {
            set(year, month, dayOfMonth)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
        }

        val calendarPeriod = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        // The window opens exactly one day from now. At 10:00 on day D, picking D+1 gives D+1
        // 23:59, which is valid; picking D gives D 23:59, which is earlier than D+1 10:00 and so
        // is rejected.
        val isPreOrderValid = calendarSelected.timeInMillis >= calendarPeriod.timeInMillis &&
                calendarSelected.timeInMillis <= AddEditProductShippingActivity.maxPreOrderCalendar().timeInMillis

        if (isPreOrderValid) {
            activity.viewBinding.layoutPreOrder.preOrderDateTil.run {
                state = 1
                showHelperText("")
                editText.isFocusable = false
            }
        } else {
            activity.viewBinding.layoutPreOrder.preOrderDateTil.run {
                state = 3
                showHelperText(activity.minPreOrderDateText)
            }
            // Shipping types are refreshed only for a date outside the window.
            activity.viewModel.refreshShippingTypes(isRefresh = false)
        }

        activity.viewBinding.layoutPreOrder.preOrderDateTil.text = activity.formatDate(calendarSelected)

        // The pre-order is stored as enabled with type DATE and the pick's milliseconds, even when
        // the date was rejected above.
        activity.viewModel.preOrderState.value = ProductPreOrderUiModel(
            isEnable = true,
            type = "DATE",
            null,
            date = calendarSelected.timeInMillis,
        )
    }

}
