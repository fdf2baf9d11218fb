/*
 * Reloads the pagers only while the filter sheet is visible; a null visibility counts as hidden.
 * The status code is parsed from filterCncStatus or, when that string is empty, derived from the
 * active tab.
 */
package app.order.pickup

class PeriodFilterCoroutine(
    private val fragment: CentralizedOrderFragment,
    private val viewModel: OrderSearchViewModel,
) {

    suspend fun run() {
        if (fragment.filterSheetVisible.value == true) {
            val statusCode = if (fragment.filterCncStatus.isEmpty()) {
                CylaRiaComposables.toOrderStatusCode(fragment.cncActiveTab)
            } else {
                CylaRiaComposables.parseDeliveryStatusCode(fragment.filterCncStatus)
            }
            viewModel.loadPagers(statusCode)
        }
    }
}
