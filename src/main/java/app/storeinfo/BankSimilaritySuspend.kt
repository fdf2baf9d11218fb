/*
 * Builds a BankOwnerSimilarityUiModel from the bankAccount and bankAccountName flags of the
 * response's BankOwnerSimilarityResponse, passing each through AppUtils2.orFalse, and sends it on
 * removeLogoChannel.
 */
package app.storeinfo

import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.store.BankOwnerSimilarityResponse
import com.midarix.blibli.mta.storeinfo.model.ui.BankOwnerSimilarityUiModel

suspend fun bankSimilaritySuspend(response: GdnRestSingleResponse<*>, viewModel: StoreInfoProfileViewModel) {
    // The cast throws ClassCastException if value holds another type.
    val bankOwnerSimilarityUiModel = (response.value as BankOwnerSimilarityResponse).let {
        BankOwnerSimilarityUiModel(AppUtils2.orFalse(it.bankAccount), AppUtils2.orFalse(it.bankAccountName))
    }

    // The channel is a rendezvous one, so this suspends until a removeLogoFlow collector takes the
    // model.
    viewModel.removeLogoChannel.send(bankOwnerSimilarityUiModel)
}
