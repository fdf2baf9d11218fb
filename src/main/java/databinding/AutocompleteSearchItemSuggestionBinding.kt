package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SpannableTextView

/**
 * Binding of autocomplete_search_item_suggestion, one row of the category suggestions (CategorySuggestionAdapter):
 * the keyword line ([secondary]), the category line with the category name styled ([container]) and the view over the
 * row that takes its clicks ([tertiary]).
 */
class AutocompleteSearchItemSuggestionBinding private constructor(
    private val rootView: ConstraintLayout,
    val secondary: TextView,
    val container: Blue3SpannableTextView,
    val tertiary: View,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /** Looks the views up in [view]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(view: View): AutocompleteSearchItemSuggestionBinding {
            val secondary = ViewBindings.findChildViewById<TextView>(view, R.id.tv_suggestion_keyword)
                ?: throw missing(view, R.id.tv_suggestion_keyword)
            val container = ViewBindings.findChildViewById<Blue3SpannableTextView>(view, R.id.tv_suggestion_category)
                ?: throw missing(view, R.id.tv_suggestion_category)
            val tertiary = ViewBindings.findChildViewById<View>(view, R.id.view_suggestion_click)
                ?: throw missing(view, R.id.view_suggestion_click)
            return AutocompleteSearchItemSuggestionBinding(view as ConstraintLayout, secondary, container, tertiary)
        }

        private fun missing(view: View, id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
