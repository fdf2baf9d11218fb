package app.product3

import android.view.View
import app.filter2.ProductSuggestionAdapter
import com.midarix.blibli.mta.product.search.model.ProductSuggestionUiModel

/**
 * The sell button of a product suggestion row (ProductSuggestionAdapter.bindItem, kind 2): hands the
 * row's suggestion to the adapter's second listener (ProductSuggestionFragment.onSellProductClick);
 * the row's text goes to the first one (ReturnListClickAction's else branch). The adapter builds it
 * as ProductActionLambda(2, adapter, suggestion), a name an unrelated role holds here.
 */
class SuggestionSellAction(
    val kind: Int,
    val adapter: ProductSuggestionAdapter,
    val suggestion: ProductSuggestionUiModel,
) : (View) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View): Any? = (adapter.secondaryListener as (Any?) -> Any?).invoke(suggestion)
}
