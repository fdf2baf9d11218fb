package app.promotion.ui

import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Collects the search query of the view model and starts a search for each one. */
class ProductPromoWatcher(
    val activity: SearchProductPromoActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a search still running when a newer query arrives, so only the
        // latest query's search completes.
        activity.viewModel.searchQuery.collectLatest { query ->
            activity.searchProducts(query)
        }
    }
}
