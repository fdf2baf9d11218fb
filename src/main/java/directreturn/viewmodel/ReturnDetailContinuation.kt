/*
 * Emits the detail model to sellerSolutionFlow, then sets isLoading to true once that emit
 * returns.
 */
package directreturn.viewmodel

import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2

internal suspend fun ReturnDetailViewModelV2.emitDetail(detail: ReturnDetailUiModelV2) {
    sellerSolutionFlow.emit(detail)
    isLoading = true
}
