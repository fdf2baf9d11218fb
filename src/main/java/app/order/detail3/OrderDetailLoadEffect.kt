/*
 * Hands each toggleFlow value to a ParsedAttributes built from viewModel and sheet, cancelling any
 * unfinished earlier handler.
 */
package app.order.detail3

import order.detail.OrderDetailViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun OrderDetailLoadEffect(viewModel: OrderDetailViewModel, sheet: ExternalPackageSheet) {
    viewModel.toggleFlow.collectLatest(ParsedAttributes(viewModel, null, sheet))
}
