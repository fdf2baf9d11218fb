/*
 * Shows a bottom sheet that edits a private copy of a ProductHistoryFilterUiModel.
 * openFilterFragment must run before the views exist: it stores the caller's model, copies it into
 * the draft and shows the sheet. The checkbox and the two date buttons read from and write to the
 * draft, and showDraft redraws them after each pick or reset. Apply copies the three fields back,
 * dismisses the sheet and calls afterApply.
 */
package com.midarix.blibli.mta.product.history.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.history.model.ProductHistoryFilterUiModel
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * The product history filter sheet: older than one month, and a start/end date range. The screen's filter model is
 * changed only on apply (then [afterApply] runs the search again); closing the sheet leaves it as it was.
 */
class ProductHistoryFilterFragment : BottomSheetDialogFragment() {

    /**
     * Set by the host; while it is null, apply only updates the model.
     */
    var afterApply: (() -> Unit)? = null

    /** The screen's filter model, which apply writes into. */
    private var filterUiModel = ProductHistoryFilterUiModel()

    /** The sheet's own copy while it is open. */
    private var draft = ProductHistoryFilterUiModel()

    fun openFilterFragment(filterUiModel: ProductHistoryFilterUiModel, fragmentManager: FragmentManager) {
        this.filterUiModel = filterUiModel
        // The draft copy keeps edits in the sheet away from the caller's model until apply.
        draft = filterUiModel.copy()
        // isAdded stops a second show while the sheet is attached, yet the model and draft are
        // still replaced.
        if (!isAdded) show(fragmentManager, "ProductHistoryFilterFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_product_history_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a view missing from the layout fail here, when the view is created.
        val moreThanOneMonth = view.findViewById<CheckBox>(R.id.phf_more_than_one_month)!!
        val startDate = view.findViewById<Button>(R.id.phf_start_date)!!
        val endDate = view.findViewById<Button>(R.id.phf_end_date)!!
        showDraft(moreThanOneMonth, startDate, endDate)

        // The checkbox writes straight into the draft, so it needs no redraw.
        moreThanOneMonth.setOnCheckedChangeListener { _, checked -> draft.moreThanOneMonth = checked }
        startDate.setOnClickListener {
            pickDate(draft.startDate) { draft.startDate = it; showDraft(moreThanOneMonth, startDate, endDate) }
        }
        endDate.setOnClickListener {
            // endOfDay moves the picked end date to the last millisecond of that day.
            pickDate(draft.endDate, endOfDay = true) { draft.endDate = it; showDraft(moreThanOneMonth, startDate, endDate) }
        }
        view.findViewById<Button>(R.id.phf_reset)!!.setOnClickListener {
            // The caller's model stays untouched until apply, whatever reset clears.
            draft.reset()
            showDraft(moreThanOneMonth, startDate, endDate)
        }
        view.findViewById<Button>(R.id.phf_apply)!!.setOnClickListener {
            // The fields are copied into the same instance the host passed in, so the host keeps
            // its object and sees the new values.
            filterUiModel.moreThanOneMonth = draft.moreThanOneMonth
            filterUiModel.startDate = draft.startDate
            filterUiModel.endDate = draft.endDate
            // dismiss runs before afterApply, so the host's search starts with the model already
            // updated.
            dismiss()
            afterApply?.invoke()
        }
    }

    private fun showDraft(moreThanOneMonth: CheckBox, startDate: Button, endDate: Button) {
        moreThanOneMonth.isChecked = draft.moreThanOneMonth
        // A null date shows the placeholder label instead of a formatted date.
        startDate.text = draft.startDate?.let { formatDate(it) } ?: getString(R.string.product_history_filter_start_date)
        endDate.text = draft.endDate?.let { formatDate(it) } ?: getString(R.string.product_history_filter_end_date)
    }

    /**
     * Uses the device's default locale and time zone, medium length.
     */
    private fun formatDate(millis: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(millis))

    /** A start date is the day's first moment, an end date its last, so the range holds both days whole. */
    private fun pickDate(current: Long?, endOfDay: Boolean = false, onPicked: (Long) -> Unit) {
        // The picker opens on the draft's current date, or on today when none is set.
        val calendar = Calendar.getInstance().apply { if (current != null) timeInMillis = current }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = Calendar.getInstance().apply {
                // DatePickerDialog passes a zero-based month, as Calendar.set expects. The picked
                // day becomes 00:00:00.000 for a start date and 23:59:59.999 for an end date.
                if (endOfDay) set(year, month, day, 23, 59, 59) else set(year, month, day, 0, 0, 0)
                set(Calendar.MILLISECOND, if (endOfDay) 999 else 0)
            }
            onPicked(picked.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
