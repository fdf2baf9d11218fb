/*
 * Binds the brand picking sheet's five views by fixed resource ids, checking them in this order:
 * search field, content group, shimmer, list and request-brand text. bind nests one null check per
 * view and keeps the id of the latest lookup in a single variable. That way one throw at the end
 * names whichever view was missing. The shimmer is found as a plain view and is wrapped by
 * ShimmerLoadingBinding.bind.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.shimmer.ShimmerLoadingBinding
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Views of the brand picking sheet (the brand sheet with a search text field): the search field, the
 * content group with the brand list, the shimmer shown while brands load, and the "request a new
 * brand" text shown when a search finds nothing.
 */
class BrandSearchBottomSheetBinding(
    private val rootView: View,
    @JvmField val searchField: Blue3TextField,
    @JvmField val groupContent: Group,
    @JvmField val shimmerHolder: ShimmerLoadingBinding,
    @JvmField val brandList: RecyclerView,
    @JvmField val requestBrandText: SpannableTextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The content group and shimmer ids equal those in ActiveBrandBottomSheetBinding; the
         * search field and list ids differ.
         */
        private const val LAYOUT = 2131558595
        private const val ID_SEARCH_FIELD = 2131362236
        private const val ID_GROUP_CONTENT = 2131362854
        private const val ID_SHIMMER = 2131363002
        private const val ID_LIST = 2131363971
        private const val ID_REQUEST_BRAND = 2131364212

        @JvmStatic
        fun inflate(inflater: LayoutInflater): BrandSearchBottomSheetBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BrandSearchBottomSheetBinding {
            // attachToRoot is always false here, so the sheet's own root comes back; attaching,
            // when asked and when parent is set, is done by addView.
            val root = inflater.inflate(LAYOUT, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): BrandSearchBottomSheetBinding {
            // id moves forward before each lookup; if the list is null, for example, id is ID_LIST
            // when the throw is reached.
            var id = ID_SEARCH_FIELD
            val searchField = ViewBindings.findChildViewById<Blue3TextField>(root, id)
            if (searchField != null) {
                id = ID_GROUP_CONTENT
                val groupContent = ViewBindings.findChildViewById<Group>(root, id)
                if (groupContent != null) {
                    id = ID_SHIMMER
                    // Looked up as a plain View; it is handed to ShimmerLoadingBinding.bind only
                    // after the list and the request text are found too.
                    val shimmer = ViewBindings.findChildViewById<View>(root, id)
                    if (shimmer != null) {
                        id = ID_LIST
                        val list = ViewBindings.findChildViewById<RecyclerView>(root, id)
                        if (list != null) {
                            id = ID_REQUEST_BRAND
                            val requestBrand = ViewBindings.findChildViewById<SpannableTextView>(root, id)
                            if (requestBrand != null) {
                                return BrandSearchBottomSheetBinding(
                                    root, searchField, groupContent, ShimmerLoadingBinding.bind(shimmer), list, requestBrand
                                )
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id kept in id
            // into the name shown in the message.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
