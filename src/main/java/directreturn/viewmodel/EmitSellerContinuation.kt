/*
 * Wraps the seller in ShownSellerState and emits it to sortOptionState, which also receives
 * FirstStrategy.
 */
package directreturn.viewmodel

import app.returns.seller.ShownSellerState
import com.midarix.blibli.mta.returns.model.ReturnSellerUiModel

private suspend fun ReturnListViewModel.emitSeller(seller: ReturnSellerUiModel) {
    sortOptionState.emit(ShownSellerState(seller))
}
