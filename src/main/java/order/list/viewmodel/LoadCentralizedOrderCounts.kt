/*
 * Updates the view model's total and flags from the counts pair first, then publishes the per-key
 * count map.
 */
package order.list.viewmodel

suspend fun CentralizedOrderViewModel.loadCentralizedOrderCounts(
    orderCounts: Pair<Int, Map<Int, Int>>?,
    isShowFilterA: Boolean,
    isShowFilterB: Boolean
) {
    updateOrderCounts(orderCounts = orderCounts!!, isShowFilterA = isShowFilterA, isShowFilterB = isShowFilterB)
    orderListState.emit(orderCounts.second)
}
