package app.ui.binding2

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.shimmer.ShimmerLoadingBinding
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Binding of the More tab (app.main.MoreFragment, layout fragment_more): the account header (store
 * logo, user name and e-mail, merchant and verified badges, the guideline they push), the account and
 * store buttons, the search bar, the info banner, the menu box button, the menu grid and its shimmer.
 * Split out of the DashboardScreenBinding name (used for unrelated classes), whose other layouts take other views.
 */
class MoreMenuBinding(
    private val rootView: NestedScrollView,
    val scrollView: NestedScrollView,
    val ivStoreLogo: ImageView,
    val tvUserName: TextView,
    val tvUserEmail: TextView,
    val ivMerchantBadge: ImageView,
    val ivVerifiedBadge: ImageView,
    val guideline: Guideline,
    val btnEditAccount: Blue3Button,
    val btnSelectStore: Blue3Button,
    val searchBar: View,
    val bannerInfo: Blue3Banner,
    val btnMenuBox: Blue3Button,
    val rvMenu: RecyclerView,
    val layoutShimmer: ShimmerLoadingBinding,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MoreMenuBinding {
            val root = inflater.inflate(R.layout.fragment_more, null, false) as NestedScrollView
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return MoreMenuBinding(
                root, root, find(R.id.ivStoreLogo), find(R.id.tvUserName), find(R.id.tvUserEmail),
                find(R.id.ivMerchantBadge), find(R.id.ivVerifiedBadge), find(R.id.guideline),
                find(R.id.btnEditAccount), find(R.id.btnSelectStore), find(R.id.searchBar), find(R.id.bannerInfo),
                find(R.id.btnMenuBox), find(R.id.rvMenu), ShimmerLoadingBinding.bind(find(R.id.layoutShimmer)),
            )
        }
    }
}
