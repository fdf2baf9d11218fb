package app.binding4

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import shimmer.ShimmerViewProvider

/**
 * Binding of the category suggestion page (app.hilt.CategorySuggestionFragment, layout
 * blibli_mta_blueprint_fragment_suggestion): the shimmer shown while loading ([container]), the header
 * ([fieldHeaderLayout]) and the suggestion list ([rvCategorySuggestions]). Split out of the BindingHolder name, whose
 * other roles take other constructors.
 */
class CategorySuggestionBinding(
    private val rootView: ConstraintLayout,
    val container: ShimmerViewProvider,
    val fieldHeaderLayout: ViewBinding,
    val rvCategorySuggestions: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
