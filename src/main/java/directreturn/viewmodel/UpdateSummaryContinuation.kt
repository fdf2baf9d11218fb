/*
 * Emits the given integer pair to dialogFlow on ReturnDetailViewModelV2.
 */
package directreturn.viewmodel

internal suspend fun ReturnDetailViewModelV2.updateSummary(summary: Pair<Int, Int>) {
    dialogFlow.emit(summary)
}
