package app.product.listener

import com.midarix.blibli.mta.product.model.ProductScoreUiModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The host of the product score criteria sheet (ProductScoreCriteriaSheet), the add/edit product screen: it gives
 * the product's score, whose shown criteria are the sheet's rows.
 */
interface ScoreCriteriaListener {
    val productScoreUiState: StateFlow<ProductScoreUiModel>
}
