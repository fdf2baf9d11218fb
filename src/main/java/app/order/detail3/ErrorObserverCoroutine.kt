/*
 * Collects the product stream until it ends, passing each emitted state to errorDialogCoroutine,
 * so every ApiError shows a dialog.
 */
package app.order.detail3

import order.detail.OrderUpdateQuantityViewModel
import app.coroutines2.OrderReasonCancelBottomSheet

suspend fun errorObserverCoroutine(viewModel: OrderUpdateQuantityViewModel, reasonViewModel: OrderReasonCancelBottomSheet) {
    val flow = viewModel.productStream
    val reasonBottomSheet = reasonViewModel
    flow.collect { model ->
        errorDialogCoroutine(model, reasonBottomSheet)
    }
}
