package suggestion

import com.midarix.blibli.mta.shared.product.model.CategorySuggestionUiModel

/** Receives the category suggestion that the user tapped. */
fun interface SuggestionListener {
    fun onSuggestionClicked(suggestion: CategorySuggestionUiModel)
}
