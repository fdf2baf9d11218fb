package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * View binding of the product suggestion list of the catalog search: the suggestion list, the
 * empty state shown when a search finds nothing and the shimmer shown while the first page loads.
 */
class LayoutSuggestionBinding private constructor(
    private val rootView: FrameLayout,
    val rvProductSuggestions: RecyclerView,
    val layoutEmpty: Included<LinearLayout>,
    val shimmerL: Included<ShimmerFrameLayout>,
) : androidx.viewbinding.ViewBinding {

    override fun getRoot(): View = rootView

    /** An included layout's binding: only its root is read. */
    class Included<T : View>(val root: T)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LayoutSuggestionBinding {
            val context = inflater.context
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            val root = FrameLayout(context)
            root.layoutParams = ViewGroup.LayoutParams(match, match)
            val list = RecyclerView(context)
            root.addView(list, FrameLayout.LayoutParams(match, match))
            val empty = LinearLayout(context)
            empty.orientation = LinearLayout.VERTICAL
            empty.visibility = View.GONE
            root.addView(empty, FrameLayout.LayoutParams(match, match))
            val shimmer = ShimmerFrameLayout(context)
            shimmer.visibility = View.GONE
            root.addView(shimmer, FrameLayout.LayoutParams(match, match))
            return LayoutSuggestionBinding(root, list, Included(empty), Included(shimmer))
        }
    }
}
