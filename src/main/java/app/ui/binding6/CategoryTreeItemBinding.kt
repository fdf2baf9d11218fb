package app.ui.binding6

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Binding of one category tree row (layout_category_tree_adapter, built by CategoryTreeAdapter):
 * the expand arrow (actionView), the tick of the selected category (listView), the row content
 * (linearRoot), the nested list of child categories (footerView), its shimmer (extraView) and the
 * category name (titleView). Its views keep the slot names under which the adapter reads them;
 * [kind] is the layout number the adapter hands in.
 */
class CategoryTreeItemBinding(
    val constraintRoot: ConstraintLayout,
    val actionView: ImageView,
    val listView: ImageView,
    val linearRoot: LinearLayout,
    val footerView: RecyclerView,
    val extraView: ShimmerFrameLayout,
    val titleView: TextView,
    val kind: Int,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = constraintRoot
}
