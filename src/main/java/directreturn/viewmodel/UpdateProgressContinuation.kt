/*
 * Emits the integer and ProductCurrentLoader pair to errorFlow on ReturnDetailViewModelV2.
 */
package directreturn.viewmodel

internal suspend fun ReturnDetailViewModelV2.updateProgress(progress: Pair<Int, com.blibli.dls.loader.indicator.util.ProductCurrentLoader>) {
    errorFlow.emit(progress)
}
