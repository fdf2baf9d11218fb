package app.product.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * The family colour sheet's views (ProductVariantColorSelectionBottomSheet): the list of family
 * colours.
 */
class CategoryBinding(
    private val rootLayout: FrameLayout,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    companion object {
        /** Throws with the resource name when a required view is missing from the layout. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CategoryBinding {
            val view = inflater.inflate(R.layout.bottom_sheet_variant_color_selection, null, false)
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.color_list)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.color_list))
            return CategoryBinding(view as FrameLayout, list)
        }
    }
}
