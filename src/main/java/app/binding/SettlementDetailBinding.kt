package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Binding of the settlement detail screen (res/layout/activity_settlement_detail.xml), the use of
 * ContentLayoutBinding's name that SettlementDetailActivity makes (Decision 4): its toolbar, the
 * contact-seller-care button, the settlement status icon and the shimmer shown while the detail loads.
 */
class SettlementDetailBinding(
    private val rootView: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val actionButton: Blue3Button,
    @JvmField val ivSettlementStatus: ImageView,
    @JvmField val sflSettlementSummary: ShimmerFrameLayout,
) : ViewBinding {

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
            )
        }
    }
}
