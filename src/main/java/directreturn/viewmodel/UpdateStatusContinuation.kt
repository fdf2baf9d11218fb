/*
 * Emits the status list paired with a boolean flag to detailFlow on ReturnDetailViewModelV2.
 */
package directreturn.viewmodel

internal suspend fun ReturnDetailViewModelV2.updateStatus(status: Pair<List<com.midarix.blibli.mta.returns.model.Status>, Boolean>) {
    detailFlow.emit(status)
}
