package app.settlement.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge

/**
 * Binding of a settlement summary row (res/layout/item_settlement_summary.xml), built by
 * SettlementSummaryViewHolder from the views it looks up: the status badge, the report download
 * icon, the settlement period, the sales, fees and paid totals, and the row's separator.
 */
class ItemSettlementSummaryBinding(
    private val rootView: ConstraintLayout,
    @JvmField val badgeStatus: Blue3Badge,
    @JvmField val iconDownload: ImageView,
    @JvmField val settlementPeriod: TextView,
    @JvmField val totalFeesValue: TextView,
    @JvmField val totalPaidValue: TextView,
    @JvmField val totalSalesValue: TextView,
    @JvmField val separator: View,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
