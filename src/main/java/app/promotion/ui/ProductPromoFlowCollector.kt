package app.promotion.ui

import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Collects the promo actions of the view model and hands each one to the activity. */
class ProductPromoFlowCollector(
    val activity: SearchProductPromoActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an earlier action when a newer one arrives, so a
        // slow handler only finishes for the latest action.
        activity.viewModel.productPromoActions.collectLatest { action ->
            activity.onProductPromoAction(action)
        }
    }
}
