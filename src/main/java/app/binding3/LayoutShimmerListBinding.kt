package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Views of layout_shimmer_list.xml, the predefined attribute option sheet (PredefinedAttributeOptionFragment): the
 * option list and the loading shimmer shown in its place while the options load.
 */
class LayoutShimmerListBinding(
    private val rootView: FrameLayout,
    @JvmField val rvOption: RecyclerView,
    @JvmField val bottomShimmer: ShimmerSection,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    /** The loading shimmer block; sflRoot is its root view. */
    class ShimmerSection(@JvmField val sflRoot: View)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LayoutShimmerListBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutShimmerListBinding {
            val root = inflater.inflate(R.layout.layout_shimmer_list, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): LayoutShimmerListBinding {
            val rvOption = ViewBindings.findChildViewById<RecyclerView>(root, R.id.shimmer_list_rv_option)
                ?: throw missing(root, R.id.shimmer_list_rv_option)
            val sflRoot = ViewBindings.findChildViewById<View>(root, R.id.shimmer_list_bottom_shimmer)
                ?: throw missing(root, R.id.shimmer_list_bottom_shimmer)
            return LayoutShimmerListBinding(root as FrameLayout, rvOption, ShimmerSection(sflRoot))
        }

        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
