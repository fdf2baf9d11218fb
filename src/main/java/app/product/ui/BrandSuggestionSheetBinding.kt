package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * The brand suggestion sheet's views (BrandSuggestionSheet): the search field, the list area
 * (layout) with the brand list and the empty state, and the request-new-brand bar that the show
 * listener pins to the bottom of the sheet.
 */
class BrandSuggestionSheetBinding(
    private val rootLayout: FrameLayout,
    val searchBar: Blue3TextField,
    val layout: LinearLayout,
    val rvBrandList: RecyclerView,
    val llEmptyState: LinearLayout,
    val llRequestNewBrand: LinearLayout,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    /** The request-new-brand bar, under the name ContextShowListener reads it by. */
    val seventhView: LinearLayout
        get() = llRequestNewBrand

    companion object {
        /** Throws with the resource name when a required view is missing from the layout. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BrandSuggestionSheetBinding {
            val view = inflater.inflate(R.layout.bottom_sheet_brand_suggestion, null, false)
            return BrandSuggestionSheetBinding(
                view as FrameLayout,
                required(view, R.id.brand_search_field),
                required(view, R.id.brand_list_layout),
                required(view, R.id.brand_list),
                required(view, R.id.brand_empty_state),
                required(view, R.id.request_new_brand),
            )
        }

        private fun <T : View> required(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
