/*
 * Collects the view model's check stream into a collector bound to the sheet; collectLatest
 * cancels a value's handling once a newer value arrives.
 */
package app.order.detail3

import app.coroutines2.OrderPackageSheet
import order.detail.OrderPackageBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class OrderDetailLaunchBlock(
    private val viewModel: OrderPackageBaseViewModel,
    private val sheet: OrderPackageSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.checkStream.collectLatest(CheckStateCollector(sheet, null))
    }
}
