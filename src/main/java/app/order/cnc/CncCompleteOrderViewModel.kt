/*
 * Backs the confirmation screen for completing an order with a settlement code. It holds the code
 * input and a loading flag as Compose state, and it sends open-screen and button-click tracker
 * events for the package. The settlement code passed in seeds the text field. The back handler
 * asks for confirmation only when that field holds text. Reset work runs in a coroutine launched
 * in the given scope, and only the most recently launched job is kept.
 */
package app.order.cnc

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import app.returns.feedback.BottomSheetState
import app.returns.feedback.FilterDialogState
import app.returns.feedback.SnackbarState
import app.di2.BaseMessenger
import app.ui.compose.TextFieldInput
import app.support2.AppHelpers
import app.util.AppUtils
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CncCompleteOrderViewModel(
  private var orderItem: OrderItemUiModel?,
  val scope: CoroutineScope,
  toastState: SnackbarState,
  dialogState: FilterDialogState,
  bottomSheetState: BottomSheetState,
  context: Context,
  settlementCode: String,
  private val lifecycle: Lifecycle,
  private val navHostController: NavHostController,
  private val packageId: String,
  val scanQr: Boolean,
  val partnersUserId: String,
  val sessionId: String?
) : BaseMessenger(toastState, dialogState, bottomSheetState, context) {

  /**
   * This is Compose state, so every update assigns a new copy of TextFieldInput to trigger
   * recomposition rather than mutating the old one.
   */
  var uiState by mutableStateOf(
    TextFieldInput(
      hint = context.getString(R.string.order_cnc_complete_order_settlement_code),
      text = settlementCode
    )
  )

  var isLoading: Boolean by mutableStateOf(
    false
  )

    fun trackScreenOpen(isCameraTriggerMethod: Boolean) {
        // Chooses the screen name by precedence: camera trigger first, then scanQr, then the back
        // stack. For example, scanQr true together with a camera trigger still reports "Scan
        // barcode".
        val pageName = when {
            isCameraTriggerMethod -> "Scan barcode"
            scanQr -> "Scan QR"
            // No previous back stack entry means this screen is the first destination, and that
            // case is reported as the order list.
            navHostController.previousBackStackEntry == null -> "CNC Order List"
            else -> "CNC Order Detail"
        }
        AppUtils.sendTrackerModel(
            context, TrackerModel(
                action = "openScreen",
                partnersUserId = partnersUserId,
                partnersSessionId = sessionId,
                category = "CNC Complete Order Confirmation Page",
                categoryId = packageId,
                screenName = pageName,
                screenTitle = "SAN1002-0003"
            )
        )
    }

    private var collectJob: Job? = null
  fun onTextChanged(text: String) {
    // Moves the cursor to the end of the new text. For example, typing "AB12" sets the selection
    // index to 4.
    uiState = uiState.copy(text = text, selectionIndex = text.length)
  }

  fun launchCollectJob() {
    // Cancels the earlier job first, so only the latest reset keeps running.
    collectJob?.cancel()
    collectJob = scope.launch {
      resetState()
    }
  }

  fun onBackPressed() {
    val navigateBackFunction: () -> Unit = { navigateBack() }
    // With text entered, leaving needs confirmation. With an empty field, the back stack is popped
    // at once.
    if (uiState.text.isNotEmpty()) {
      with(dialogState) {
        val dismissFunction: () -> Unit = { dismiss() }
        // "No" only dismisses the dialog and "Yes" pops the back stack. The buttons are set before
        // the dialog is shown, so it opens with them.
        setItems(
          AppHelpers.buildDialogButtons(
            context = context,
            primaryButtonResId = R.string.common_no,
            onPrimaryClick = dismissFunction,
            secondaryButtonResId = R.string.common_yes,
            onSecondaryClick = navigateBackFunction
          )
        )
        showResourceDialog(
          titleResId = R.string.common_confirmation_dialog_title,
          messageResId = R.string.common_confirmation_dialog_message
        )
      }
    } else {
      navigateBackFunction()
    }
  }

  private fun navigateBack() {
    navHostController.popBackStack()
  }

  private fun resetState() {
    // Replaces the error with the common_empty string and sets the field status, then ends
    // loading.
    uiState = uiState.copy(
      error = context.getString(R.string.common_empty),
      status = 2
    )
    isLoading = false
  }

  fun trackButtonClick(action: String) {
    // Sends the given action as the label, with the package id as the category id.
    AppUtils.sendTrackerModel(
      context, TrackerModel(
        action = "buttonIconClick",
        partnersUserId = partnersUserId,
        partnersSessionId = sessionId,
        category = "CNC Complete Order Confirmation Page",
        label = action,
        categoryId = packageId,
        screenTitle = "SAN1002-0001"
      )
    )
  }
}
