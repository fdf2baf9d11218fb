/*
 * Binds settlement summary rows onto a list managed by AdapterExtensions, which also asks this
 * adapter for loading placeholders. bindItem picks a badge label and color from the status, fills
 * the settlement period, styles three rupiah totals by sign, and wires throttled row and download
 * clicks. The bindPaidStatus helper is shared by the "PAID" status and by a null status that has a
 * payment date. The items list is the same one handed to the base class.
 */
package app.settlement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.settlement.binding.ItemSettlementSummaryBinding
import app.util4.DateFormatUtils
import app.util.formatRupiah
import app.util4.gone
import app.util4.onThrottledClick
import app.util4.orFalse
import app.util4.orZero
import app.util4.visible
import base.AdapterExtensions
import com.midarix.blibli.mta.settlement.model.SettlementSummaryUiModel
import java.util.ArrayList
import java.util.Date
import app.storeinfo.ui.ClickActions as ClickActionRunner
import com.midarix.blibli.mta.R

/**
 * reportEnabled and reportClickListener are read through the holder's adapter reference while
 * binding and clicking.
 */
class SettlementSummaryAdapter(
    val items: ArrayList<Any>,
    val reportEnabled: Boolean,
    val reportClickListener: (String) -> Unit
) : AdapterExtensions<Any, RecyclerView.ViewHolder>(items) {
    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_settlement_summary, viewGroup, false)
        return SettlementSummaryViewHolder(
            this, view
        )
    }

    override fun isLoadingItem(position: Int): Boolean {
        // Loading rows are ordinary models with loader set to true; an item of any other type
        // throws ClassCastException.
        return (items[position] as SettlementSummaryUiModel).loader
    }

    override fun createLoadingItem(): Any {
        // A blank model with loader set to true, which isLoadingItem then recognises by that flag.
        val loadableState = SettlementSummaryUiModel()
        loadableState.loader = true
        return loadableState
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val data = item as SettlementSummaryUiModel
        val sh = holder as SettlementSummaryViewHolder
        val context = sh.context
        val binding = sh.binding
        val adapter = sh.adapter
        // The badge is reshown on every bind because the else branch may have hidden it on a
        // recycled view.
        binding.badgeStatus.visible()
        // "IN_PROGRESS" and "CREATED" share the created label and color 0.
        if (data.status == "IN_PROGRESS" || data.status == "CREATED") {
            binding.badgeStatus.setLabel(context.getString(R.string.settlement_summary_status_created))
            binding.badgeStatus.setColor(0)
        } else {
            when (data.status) {
                "PAID" -> {
                    bindPaidStatus(adapter = adapter, context = context, binding = binding, data = data)
                }

                "NO_SETTLEMENT" -> {
                    // A null paymentHold counts as false, so it shows the no-transaction label
                    // with color 5.
                    if (data.paymentHold.orFalse()) {
                        binding.badgeStatus.setLabel(context.getString(R.string.settlement_summary_status_stop))
                        binding.badgeStatus.setColor(1)
                    } else {
                        binding.badgeStatus.setColor(5)
                        binding.badgeStatus.setLabel(context.getString(R.string.settlement_summary_status_no_transaction))
                    }
                }

                "REJECTED" -> {
                    binding.badgeStatus.setColor(2)
                    binding.badgeStatus.setLabel(context.getString(R.string.settlement_summary_status_rejected))
                }

                else -> {
                    // A null status with a payment date is treated as paid. Any other status, or
                    // null without a date, hides the badge; it is made visible again at the start
                    // of each bind.
                    if (data.status == null && data.paymentDate != null) {
                        // This call is reached only when paymentDate is non-null, so the badge
                        // always gets the dated paid label here.
                        bindPaidStatus(
                            context = context,
                            binding = binding,
                            data = data,
                            adapter = adapter,
                        )
                    } else {
                        binding.badgeStatus.gone()
                    }
                }
            }
        }
        // The period text is set only when both dates exist; otherwise it is cleared.
        if (data.settlementPeriodStartDate != null && data.settlementPeriodEndDate != null) {
            // Each date is passed to Date as epoch milliseconds and formatted as "dd MMM yyyy"; a
            // null format result becomes an empty side around " - ".
            binding.settlementPeriod.text = DateFormatUtils.formatDate(
                "dd MMM yyyy",
                Date(data.settlementPeriodStartDate)
            ).orEmpty() +
                    " - " + DateFormatUtils.formatDate(
                "dd MMM yyyy",
                Date(data.settlementPeriodEndDate)
            ).orEmpty()
        } else {
            binding.settlementPeriod.text = ""
        }
        // A null total becomes 0 and shows green; for example, -12000 shows red.
        val totalSales = data.totalSales.orZero()
        if (totalSales < 0) binding.totalSalesValue.setTextAppearance(R.style.T600R2RedPrimary) else binding.totalSalesValue.setTextAppearance(R.style.T600R2Green1)
        binding.totalSalesValue.text = totalSales.formatRupiah()
        val totalFees = data.adjustment.orZero()
        if (totalFees < 0) binding.totalFeesValue.setTextAppearance(R.style.T600R2RedPrimary) else binding.totalFeesValue.setTextAppearance(R.style.T600R2Green1)
        binding.totalFeesValue.text = totalFees.formatRupiah()
        val totalPaid = data.totalSettlement.orZero()
        // The paid total uses the R1 text styles, while the sales and fees totals use R2.
        if (totalPaid < 0) binding.totalPaidValue.setTextAppearance(R.style.T600R1Red) else binding.totalPaidValue.setTextAppearance(R.style.T600R1Green)
        binding.totalPaidValue.text = totalPaid.formatRupiah()
        binding.root.onThrottledClick(1000L) {
            // The row click hands the holder and this row's model to ClickActionRunner with the
            // argument 8.
            ClickActionRunner(8, sh, data).invoke()
        }
        // The download icon appears only when reports are enabled and this row has a report path;
        // otherwise it is hidden, so recycled rows do not keep an old icon.
        if (adapter.reportEnabled && data.reportPath != null) {
            binding.iconDownload.visible()
            binding.iconDownload.onThrottledClick(1000L) {
                // The !! depends on reportPath still being non-null at click time, as it was when
                // the row was bound.
                sh.adapter.reportClickListener(data.reportPath!!)
            }
        } else {
            binding.iconDownload.gone()
        }
    }

    companion object {
        /**
         * Color 4 is always set. With a paymentDate, the date is formatted as "dd MMM yyyy" and
         * inserted into the paid string; without one, the default paid label is shown instead.
         */
        fun bindPaidStatus(adapter: SettlementSummaryAdapter, context: Context, binding: ItemSettlementSummaryBinding, data: SettlementSummaryUiModel) {
            binding.badgeStatus.setColor(4)
            data.paymentDate?.let {
                val localDate = Date(it)
                val dateFormat =
                    DateFormatUtils.formatDate("dd MMM yyyy", localDate)
                val message = context.getString(R.string.settlement_summary_status_paid, dateFormat.orEmpty())
                binding.badgeStatus.setLabel(message)
            } ?: binding.badgeStatus.setLabel(context.getString(R.string.settlement_summary_status_paid_default))

        }
    }
}
