/*
 * Suspends while Zt.O.g receives the view model's bookingFlow and a BookingFlowHandler built from
 * sheet, this navigator and null.
 */
package app.order.detail3

import app.coroutines2.ExternalPackageSheet
import app.coroutines2.OrderNavigator
import order.detail.OrderDetailViewModel

suspend fun OrderNavigator.collectBookingFlow(viewModel: OrderDetailViewModel, sheet: ExternalPackageSheet) {
  Zt.O.g(viewModel.bookingFlow, BookingFlowHandler(sheet, this, null))
}
