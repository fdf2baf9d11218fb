package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox

/**
 * The product name recommendation sheet's views (ProductNameRecommendationBottomSheet and its
 * callbacks): the recommendation list, and the footer that the sheet pins to the bottom with the
 * "don't show me recommendations" checkbox and the confirm button. Its own binding, split from the
 * grab-bag LayoutBinding whose inflateCheckbox the sheet called (the slots named as its callers
 * read them).
 */
class ProductNameRecommendationBinding(
    val constraintLayout: ConstraintLayout,
    val tertiary: RecyclerView,
    val llParent: LinearLayout,
    val quaternary: GdnCheckbox,
    val keys: Button,
) : ViewBinding {

    override fun getRoot(): View = constraintLayout

    companion object {
        /** Throws with the resource name when a required view is missing from the layout. */
        @JvmStatic
        fun inflateCheckbox(inflater: LayoutInflater): ProductNameRecommendationBinding {
            val view = inflater.inflate(R.layout.bottom_sheet_product_name_recommendation, null, false)
            val missing: (Int) -> Nothing = {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(it))
            }
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recommendation_list)
                ?: missing(R.id.recommendation_list)
            val footer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.recommendation_footer)
                ?: missing(R.id.recommendation_footer)
            val checkbox = ViewBindings.findChildViewById<GdnCheckbox>(view, R.id.recommendation_hide_checkbox)
                ?: missing(R.id.recommendation_hide_checkbox)
            val button = ViewBindings.findChildViewById<Button>(view, R.id.recommendation_button)
                ?: missing(R.id.recommendation_button)
            return ProductNameRecommendationBinding(view as ConstraintLayout, list, footer, checkbox, button)
        }
    }
}
