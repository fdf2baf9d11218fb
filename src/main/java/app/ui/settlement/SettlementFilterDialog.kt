/*
 * Lets the user pick whole months for a payment range and a settlement range, and hands the
 * resulting filter back. The working SettlementSummaryFilterUiModel lives in filterModel.
 * newInstance and onAttach seed it from the arguments, and the month picker, chip close icons and
 * reset button replace it. refreshChips redraws the two chips from its end dates. Apply passes it
 * to onApplyListener, and any dismissal fires onDismissListener. Handlers are wired in
 * onViewCreated, so viewBinding must already be inflated by onCreateView.
 */
package app.ui.settlement

import analytics.SessionPreferences
import app.alteza.detail.CancelActionRef
import app.binding.MultiLayoutBinding
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment2 as FutureTaskHolder
import app.ui.binding.ScreenBinding
import app.util4.NotificationHelper
import app.util4.DateFormatUtils
import app.util4.hide
import app.util4.visible
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Chip
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.settlement.model.SettlementSummaryFilterUiModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import javax.inject.Inject
import baseview.BaseView
import settlement.SettlementSummaryFilterPresenter

class SettlementFilterDialog : FutureTaskHolder(), BaseView {

    /**
     * Set in onCreateView. Every view access casts its generic slots to the concrete widget, and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: MultiLayoutBinding

    /**
     * showDatePicker uses it for the picker's bounds and to split a stored date into year and
     * month.
     */
    @Inject
    override lateinit var presenter: SettlementSummaryFilterPresenter

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    /**
     * Each change in this dialog assigns a new model or a copy rather than editing the current
     * instance.
     */
    var filterModel = SettlementSummaryFilterUiModel()
    /**
     * Invoked only by the apply button, with the current filterModel.
     */
    var onApplyListener: ((SettlementSummaryFilterUiModel) -> Unit)? = null
    var onDismissListener: CancelActionRef? = null
    /** Told which date tab (Payment or Settlement) the user opens, before its picker shows; hears nothing until set. */
    @JvmField
    var filterListener: FilterTabListener = FilterTabListener { }

    /**
     * Single abstract method, so a lambda can serve as the listener, as the no-op default above
     * does.
     */
    fun interface FilterTabListener {
        fun onTabSelected(tab: String)
    }
    /** The dismiss listener under the name the settlement summary screen sets it by. */
    var onboardingListener: CancelActionRef?
        get() = onDismissListener
        set(value) {
            onDismissListener = value
        }

    override fun getScreenName(): String {
        return "Settlement Filter Page"
    }

    /**
     * FilterButtonAction uses this as the logger name for the Submit click.
     */
    override val logName: String get() {
        return "com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFilterDialogFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments override any model assigned earlier, so a recreated fragment, which keeps
        // its arguments, starts from the caller's filter. With no arguments, or nothing under the
        // key, a default model is used.
        filterModel = arguments?.getParcelable("SETTLEMENT_SUMMARY_FILTER_PARAM")
            ?: SettlementSummaryFilterUiModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, since the fragment framework adds the returned root
        // itself.
        viewBinding = MultiLayoutBinding.inflateButtons(LayoutInflater.from(context))
        return viewBinding.getConstraintLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The integer given to each handler selects its branch. For FilterButtonAction 0 is apply
        // and 1 is reset, and for ChipCloseAction 0 is payment and 1 is settlement.
        super.onViewCreated(view, savedInstanceState)
        (viewBinding.seventhView as Toolbar).setNavigationOnClickListener(SettlementTabClickListener(this, 0))
        (viewBinding.firstView as ConstraintLayout).setOnClickListener(SettlementTabClickListener(this, 1))
        (viewBinding.secondView as ConstraintLayout).setOnClickListener(SettlementTabClickListener(this, 2))
        (viewBinding.thirdView as Blue3Button).buttonOnClickListener = FilterButtonAction(this, 0)
        (viewBinding.fifthView as Blue3Chip).setOnCloseIconListener(ChipCloseAction(this, 0))
        (viewBinding.sixthView as Blue3Chip).setOnCloseIconListener(ChipCloseAction(this, 1))
        (viewBinding.fourthView as Blue3Button).buttonOnClickListener = FilterButtonAction(this, 1)
        // Runs after the handlers are set, so the chips reflect the incoming filterModel on first
        // show.
        refreshChips()
    }

    override fun onResume() {
        super.onResume()
        // With no context, as when detached, no tracking event is sent.
        context?.let {
            NotificationHelper.sendTrackerModel(
                it,
                TrackerModel(
                    "openScreen",
                    loginSessionRepository.partnersUserId,
                    loginSessionRepository.businessPartnerCode,
                    "Settlement Filter Page"
                )
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling on every dismissal, whether or not the filter was applied.
        onDismissListener?.invoke()
    }

    /**
     * Only the end dates decide whether a chip shows, and start dates are not read here. The "MMMM
     * yyyy" pattern renders a full month name and a four-digit year.
     */
    fun refreshChips() {
        val paymentEndDate = filterModel.paymentEndDate
        if (paymentEndDate != null) {
            (viewBinding.fifthView as Blue3Chip).visible()
            (viewBinding.fifthView as Blue3Chip).text = DateFormatUtils.formatDate("MMMM yyyy", paymentEndDate)
            (viewBinding.fourthView as Blue3Button).visible()
        } else {
            (viewBinding.fifthView as Blue3Chip).hide()
        }
        val settlementEndDate = filterModel.settlementEndDate
        if (settlementEndDate != null) {
            (viewBinding.sixthView as Blue3Chip).visible()
            (viewBinding.sixthView as Blue3Chip).text = DateFormatUtils.formatDate("MMMM yyyy", settlementEndDate)
            (viewBinding.fourthView as Blue3Button).visible()
        } else {
            (viewBinding.sixthView as Blue3Chip).hide()
        }
    }

    /**
     * A targetDate of "payment" edits the payment range, and any other value edits the settlement
     * range. Nothing happens when the fragment has no context.
     */
    fun showDatePicker(targetDate: String) {
        context?.let { context ->
            val triple = ScreenBinding.inflateDatePicker(layoutInflater)
            // getIdentifier yields 0 when the framework resources have no such id, and the guard
            // then leaves the day spinner visible.
            val daySpinnerId: Int =
                Resources.getSystem().getIdentifier("day", "id", "android")
            val datePicker = triple.third as DatePicker
            // Only month and year are picked, so the day spinner is hidden
            if (daySpinnerId != 0) {
                val daySpinner = datePicker.findViewById<View>(daySpinnerId)
                daySpinner?.hide()
            }
            datePicker.maxDate = presenter.getFilterMaxMillis()
            datePicker.minDate = presenter.getFilterMinMillis()
            if (targetDate == "payment") {
                // The picker opens on the stored end date's year and month. With no end date it
                // keeps its default date.
                filterModel.paymentEndDate?.let { date ->
                    val month = presenter.getMonthOf(date)
                    // The day argument is 1 because the day spinner is hidden and only month and
                    // year are read back.
                    datePicker.init(presenter.getYearOf(date), month, 1, null)
                }
            } else {
                filterModel.settlementEndDate?.let { date ->
                    val month = presenter.getMonthOf(date)
                    datePicker.init(presenter.getYearOf(date), month, 1, null)
                }
            }
            val dialog = BottomSheetDialog(context, 2132017544)
            dialog.setContentView(triple.linearRoot())
            dialog.show()
            // Expand the sheet once it has been laid out
            val bottomSheet = dialog.findViewById<View>(2131362535)
            // If the lookup returns null, no expand is posted and the sheet keeps its default
            // state.
            bottomSheet?.post(DeferredViewAction(bottomSheet, 0))
            (triple.second as Blue3Button).buttonOnClickListener = {
                val calendar = Calendar.getInstance()
                calendar.clear()
                calendar.set(datePicker.year, datePicker.month, 1)
                val startDate = calendar.time
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                val endDate = calendar.time
                when (targetDate) {
                    "payment" -> {
                        // The chosen month becomes a whole-month range. clear() zeroes the time
                        // fields, so day 1 gives midnight on the first. Setting DAY_OF_MONTH to
                        // getActualMaximum then gives midnight on the last day, for example day 28
                        // or 29 in February or 31 in a 31-day month. The end date is therefore the
                        // start of that day, not its end. Afterwards only the picker sheet closes,
                        // and the filter dialog stays open until apply.
                        filterModel = filterModel.copy(
                            paymentStartDate = startDate,
                            paymentEndDate = endDate
                        )
                    }
                    else -> {
                        // Only the settlement pair changes, and the copy keeps the payment pair.
                        filterModel = filterModel.copy(
                            settlementStartDate = startDate,
                            settlementEndDate = endDate
                        )
                    }
                }
                refreshChips()
                dialog.dismiss()
            }
        }
    }

    companion object {
        /** The dialog seeded with [filterModel], under the argument key onAttach reads it from. */
        @JvmStatic
        fun newInstance(filterModel: SettlementSummaryFilterUiModel): SettlementFilterDialog =
            SettlementFilterDialog().apply {
                arguments = Bundle().apply { putParcelable("SETTLEMENT_SUMMARY_FILTER_PARAM", filterModel) }
                // The direct assignment makes the model readable before attach, and onAttach later
                // replaces it with the value from the arguments.
                this.filterModel = filterModel
            }
    }
}
