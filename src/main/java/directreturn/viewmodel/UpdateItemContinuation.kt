/*
 * Emits the given integer pair to navigationFlow on ReturnDetailViewModelV2.
 */
package directreturn.viewmodel

internal suspend fun ReturnDetailViewModelV2.updateItem(item: Pair<Int, Int>) {
    navigationFlow.emit(item)
}
