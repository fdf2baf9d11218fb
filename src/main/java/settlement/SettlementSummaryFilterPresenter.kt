package settlement

import app.ui.settlement.SettlementFilterDialog
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import settlementdata.SettlementRepository
import java.util.Calendar
import java.util.Date

/**
 * Presenter of the settlement summary filter: gives the month range the date picker allows and
 * turns a picked month into the first and last day of that month.
 */
class SettlementSummaryFilterPresenter(val repository: SettlementRepository) : BasePresenter() {

    /** The filter dialog this presenter works for. */
    lateinit var view: SettlementFilterDialog

    override fun getLogTag(): String = "settlement.SettlementSummaryFilterPresenter"

    /** The latest date that can be picked: now. */
    fun getFilterMaxMillis(): Long = System.currentTimeMillis()

    /** The earliest date that can be picked: the first day of the same month one year ago. */
    fun getFilterMinMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** The month of [date], counted from 0 for January as the date picker does. */
    fun getMonthOf(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.MONTH)

    fun getYearOf(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)

    companion object {

        /** The first day of the month ([month] counted from 0) at midnight. */
        @JvmStatic
        fun getMonthStartDate(month: Int, year: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.set(year, month, 1)
            return calendar.time
        }

        /** The last day of the month ([month] counted from 0) at midnight. */
        @JvmStatic
        fun getMonthEndDate(month: Int, year: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.set(year, month, 1)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            return calendar.time
        }
    }
}
