/*
 * Pushes the current product score criteria into the sheet's adapter. The criteria are read from
 * the view model state of the listener, which is cast to AddEditProductActivity. Nothing happens
 * if the sheet has no listener or the criteria are null.
 */
package app.product.ui

import app.product.variant.ScoreCriteriaAdapter
import com.midarix.blibli.mta.product.model.ProductScoreUiModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity

internal class ProductScoreCollector2(private val owner: ProductScoreCriteriaSheet) {
    fun collect() {
        val listener = owner.listener ?: return
        val scoreState = (listener as AddEditProductActivity).viewModel.productScore().state
        val productScoreUiModel = scoreState.value as ProductScoreUiModel
        val scores = productScoreUiModel.criterias ?: return
        owner.adapter.submitCriteria(scores)
    }
}
