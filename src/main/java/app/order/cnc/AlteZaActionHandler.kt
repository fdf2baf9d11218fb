/*
 * Turns the success flags of an AlteZaDetailNavigationUiModel into user feedback: a short message
 * through the inherited BaseMessenger states, followed by a seller survey request with its own key
 * for each action. The handler keeps the order item, cancel info and settlement models as mutable
 * fields next to the lifecycle and navigation controller. A companion extension supplies a
 * fallback order item when a detail model lists no products.
 */
package app.order.cnc

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import app.returns.feedback.BottomSheetState
import app.returns.feedback.FilterDialogState
import app.returns.feedback.SnackbarState
import app.di2.BaseMessenger
import app.feedback.SellerFenviVoController
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaCancelInfoUiModel
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaSettlementUiModel
import kotlinx.coroutines.delay
import com.midarix.blibli.mta.R

class AlteZaActionHandler(
    private var orderItem: OrderItemUiModel?,
    private val lifecycle: Lifecycle,
    private var cancelInfo: AlteZaCancelInfoUiModel?,
    private var settlement: AlteZaSettlementUiModel?,
    private val sellerFeedbackController: SellerFenviVoController,
    private val alteZaDetailActivity: AlteZaDetailActivity,
    toastState: SnackbarState,
    dialogState: FilterDialogState,
    bottomSheetState: BottomSheetState,
    context: Context,
    private val navController: NavHostController?
) : BaseMessenger(toastState, dialogState, bottomSheetState, context) {

  private suspend fun handleNavigation(it: AlteZaDetailNavigationUiModel) {
    // Waits 250 ms before any feedback. Because this is a suspending delay, cancelling the calling
    // coroutine during the wait drops the toast and the survey.
    delay(250L)
    // Only the first true flag is handled, checked in the order accept, complete, cancel. If no
    // flag is set, nothing is shown.
    when {
      it.successAcceptOrder -> {
        showShortToastRes(R.string.common_order_accepted)
        sellerFeedbackController.showSurveyForKey(
          alteZaDetailActivity,
          "Accept Order Cnc",
          "CNC_ACCEPT_ORDER"
        )
      }
      it.successCompleteOrder -> {
        // The package id fills the format argument of the success string.
        val message = context.getString(R.string.order_cnc_complete_order_completed_success, it.packageId)
        toastState.showTextMessage(message)
        sellerFeedbackController.showSurveyForKey(
          alteZaDetailActivity,
          "Complete Order Cnc",
          "CNC_COMPLETE_ORDER"
        )
      }
      it.successCancelOrder -> {
        val message = context.getString(R.string.order_cnc_cancel_order_cancelled_success)
        toastState.showTextMessage(message)
        sellerFeedbackController.showSurveyForKey(
          alteZaDetailActivity,
          "Cancel Order Cnc",
          "CNC_CANCEL_ORDER"
        )
      }
    }
  }

  companion object {
    /**
     * Returns the first product when the list has one, otherwise a default OrderItemUiModel, so
     * callers get no index error on an empty list.
     */
    fun AlteZaDetailUiModel.firstOrderItem() =
      if (orderProductList.size > 0) {
        orderProductList[0]
      } else {
        OrderItemUiModel()
      }
  }

  var orderNumber = ""
  var orderStatus = ""
}
