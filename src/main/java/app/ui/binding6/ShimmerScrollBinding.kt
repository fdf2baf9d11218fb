package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding3.ShimmerBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.R

/**
 * Binding of the closed return survey sheet (app.ui3.ClosedReturnSurveyBottomSheet): its title
 * (titleView), the scrolling part (footerView) with the list (extraView) and the list's shimmer
 * (actionView), and its two buttons (listView, contentView). Its views keep the slot names under
 * which the sheet reads them.
 */
class ShimmerScrollBinding private constructor(
    val coordinatorRoot: CoordinatorLayout,
    val titleView: TextView,
    val footerView: NestedScrollView,
    val extraView: RecyclerView,
    val actionView: ShimmerBinding,
    val listView: View,
    val contentView: View,
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = coordinatorRoot

    companion object {
        @JvmStatic
        fun bindShimmerScroll(inflater: LayoutInflater): ShimmerScrollBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_closed_return_survey, null, false) as CoordinatorLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ShimmerScrollBinding(
                root, find(R.id.titleView), find(R.id.footerView), find(R.id.extraView),
                ShimmerBinding(find<ShimmerFrameLayout>(R.id.actionView), 0), find(R.id.listView), find(R.id.contentView)
            )
        }
    }
}
