package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.shimmer.ShimmerLoadingBinding
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField

/**
 * Views of the active brand sheet (the brand sheet with a search input field): the search field, the
 * content group with the brand list, and the shimmer shown while brands load.
 */
class ActiveBrandBottomSheetBinding(
    private val rootView: View,
    @JvmField val searchField: GdnInputField,
    @JvmField val groupContent: Group,
    @JvmField val shimmerLayout: ShimmerLoadingBinding,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The layout's count line (the text view that BrandBottomSheetBinding binds as its title). */
    val countText: TextView
        get() = rootView.findViewById<TextView>(2131364665)!!

    companion object {
        private const val LAYOUT = 2131558593
        private const val ID_SEARCH_FIELD = 2131362836
        private const val ID_GROUP_CONTENT = 2131362854
        private const val ID_SHIMMER = 2131363002
        private const val ID_LIST = 2131363945

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActiveBrandBottomSheetBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActiveBrandBottomSheetBinding {
            val root = inflater.inflate(LAYOUT, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): ActiveBrandBottomSheetBinding {
            var id = ID_SEARCH_FIELD
            val searchField = ViewBindings.findChildViewById<GdnInputField>(root, id)
            if (searchField != null) {
                id = ID_GROUP_CONTENT
                val groupContent = ViewBindings.findChildViewById<Group>(root, id)
                if (groupContent != null) {
                    id = ID_SHIMMER
                    val shimmer = ViewBindings.findChildViewById<View>(root, id)
                    if (shimmer != null) {
                        id = ID_LIST
                        val list = ViewBindings.findChildViewById<RecyclerView>(root, id)
                        if (list != null) {
                            return ActiveBrandBottomSheetBinding(root, searchField, groupContent, ShimmerLoadingBinding.bind(shimmer), list)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
