/*
 * Fetches category rules for a product code. On success it starts collecting the product UI model
 * stream. On failure it logs the error, forwards the exception and fetches the product revision.
 */
package app.product.creation

import androidx.lifecycle.viewModelScope
import app.failure.FailureResult
import app.failure.SuccessResult
import app.util4.AppUtils2

suspend fun KmpScoreRulesContinuation(viewModel: AddEditProductViewModel, productCode: String) {
        viewModel.run {
            when (val response = analyticsTracker.fetchCategoryRules(productCode)) {
                is SuccessResult -> {
                    AppUtils2.async(viewModelScope) {
                        // handleProductUiModelResult receives each emitted model for as long as
                        // the collection runs.
                        productRepository.productUiModel.collect(::handleProductUiModelResult)
                    }
                }

                is FailureResult -> {
                    val exception = response.error.exception
                    logger.logError("Failed KMP Product Score Rules", exception)
                    navigationSharedFlow.b(exception)
                    // fall back to fetching the product revision
                    fetchProductRevision(productCode)
                }
            }
        }
    }
