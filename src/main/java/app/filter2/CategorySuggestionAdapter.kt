/*
 * Binds category suggestion rows in an autocomplete list from CategorySuggestionUiModel items.
 * Each bind fills a secondary line from the item's keyword, sets the container text with a span
 * map that applies the textAppearanceBody2Bold appearance to the item's name, and attaches a click
 * listener to the tertiary view. Items are diffed through the shared DIFF_CALLBACK, and refresh
 * forces a full rebind once a submitted list is committed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.filter2

import app.product.ui.ClickActionDispatcher as ItemViewInflater
import android.text.style.TextAppearanceSpan
import android.text.style.UpdateAppearance
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.promotion.ProductPromoDiffCallback
import com.midarix.blibli.mta.shared.product.model.CategorySuggestionUiModel
import databinding.AutocompleteSearchItemSuggestionBinding
import suggestion.SuggestionListener
import java.util.HashMap
import com.midarix.blibli.mta.R

class CategorySuggestionAdapter(
    val listener: SuggestionListener
) : ListAdapter<CategorySuggestionUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Kept in the companion so a single instance exists before any adapter does, which lets it
         * be passed to the ListAdapter constructor.
         */
        val DIFF_CALLBACK = ProductPromoDiffCallback<CategorySuggestionUiModel>(8)
    }

    override fun onBindViewHolder(
        baseViewHolder: RecyclerView.ViewHolder,
        i: Int
    ) {
        // onCreateViewHolder only creates ConstraintItemViewHolder, so this cast holds for every
        // holder the adapter creates; any other holder type would throw ClassCastException.
        val bindingHolder = baseViewHolder as ConstraintItemViewHolder
        println("CategorySuggestionAdapter onBindViewHolder ${getItem(i)}")
        val item = getItem(i) as CategorySuggestionUiModel
        with(bindingHolder.binding) {
            // The keyword is the format argument of the manual-category label.
            secondary.text = root.context.getString(
                R.string.lbl_autocomplete_manual_category,
                item.keyword
            )
            val context = root.context
            container.getText().toString()
            // Highlight the category name inside the suggestion text.
            container.setSpannableText(
                root.context.getString(
                    R.string.lbl_autocomplete_category,
                    item.name
                ),
                HashMap<String?, MutableList<UpdateAppearance?>?>().apply {
                    // The only key is item.name, with a single TextAppearanceSpan built from this
                    // row's context.
                    put(
                        item.name,
                        mutableListOf<UpdateAppearance?>(
                            TextAppearanceSpan(
                                context,
                                R.style.textAppearanceBody2Bold
                            )
                        )
                    )
                }
            )

            // The listener is rebuilt on every bind from the holder's adapter and the current
            // item, so a recycled row never keeps the previous item.
            tertiary.setOnClickListener(
                ItemViewInflater(
                    25,
                    bindingHolder.adapter,
                    item
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The view-type argument is ignored, so every row uses the same layout; attachToRoot is
        // false because RecyclerView adds the view itself.
        val binding = AutocompleteSearchItemSuggestionBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.autocomplete_search_item_suggestion,
                parent, false
            )
        )
        println("CategorySuggestionAdapter onCreateViewHolder $binding")
        return ConstraintItemViewHolder(this, binding)
    }

    /** Rebinds the rows on screen (run once a submitted list is committed). */
    fun refresh() {
        notifyDataSetChanged()
    }
}
