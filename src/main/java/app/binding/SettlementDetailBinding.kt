package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Binding of the settlement detail screen (res/layout/activity_settlement_detail.xml), the use of
 * ContentLayoutBinding's name that SettlementDetailActivity makes (the name's other uses are other classes): its toolbar, the
 * contact-seller-care button, the settlement status icon and the shimmer shown while the detail loads,
 * and what SettlementCallback type 0 fills in: the amounts, the adjustments card and its list, the
 * status badge and banner. That callback names the shimmer and the status icon otherwise than the
 * activity does: [shimmerLayout] and [ivStatus] are the same views.
 */
class SettlementDetailBinding(
    private val rootView: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val actionButton: Blue3Button,
    @JvmField val ivSettlementStatus: ImageView,
    @JvmField val sflSettlementSummary: ShimmerFrameLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val scrollView: ScrollView,
    @JvmField val statusBadge: Blue3Badge,
    @JvmField val statusBanner: Blue3Banner,
    @JvmField val tvBeginningBalance: TextView,
    @JvmField val tvTotalSales: TextView,
    @JvmField val tvTransactionFee: TextView,
    @JvmField val tvCommission: TextView,
    @JvmField val tvPph23: TextView,
    @JvmField val tvSellerPromo: TextView,
    @JvmField val tvTotalSettlement: TextView,
    @JvmField val cvAdjustments: CardView,
    @JvmField val rvAdjustments: RecyclerView,
) : ViewBinding {

    val shimmerLayout: ShimmerFrameLayout get() = sflSettlementSummary

    val ivStatus: ImageView get() = ivSettlementStatus

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /** Inflates the layout detached (the activity sets it as its content view). */
        @JvmStatic
        fun inflateBlue(inflater: LayoutInflater): SettlementDetailBinding {
            val root = inflater.inflate(R.layout.activity_settlement_detail, null, false) as LinearLayout
            return SettlementDetailBinding(
                root,
                root.findViewById<View>(R.id.toolbar) as Toolbar,
                root.findViewById<View>(R.id.action_button) as Blue3Button,
                root.findViewById<View>(R.id.iv_settlement_status) as ImageView,
                root.findViewById<View>(R.id.sfl_settlement_summary) as ShimmerFrameLayout,
                root.findViewById<View>(R.id.iv_back) as ImageView,
                root.findViewById<View>(R.id.scroll_view) as ScrollView,
                root.findViewById<View>(R.id.status_badge) as Blue3Badge,
                root.findViewById<View>(R.id.status_banner) as Blue3Banner,
                root.findViewById<View>(R.id.tv_beginning_balance) as TextView,
                root.findViewById<View>(R.id.tv_total_sales) as TextView,
                root.findViewById<View>(R.id.tv_transaction_fee) as TextView,
                root.findViewById<View>(R.id.tv_commission) as TextView,
                root.findViewById<View>(R.id.tv_pph23) as TextView,
                root.findViewById<View>(R.id.tv_seller_promo) as TextView,
                root.findViewById<View>(R.id.tv_total_settlement) as TextView,
                root.findViewById<View>(R.id.cv_adjustments) as CardView,
                root.findViewById<View>(R.id.rv_adjustments) as RecyclerView,
            )
        }
    }
}
