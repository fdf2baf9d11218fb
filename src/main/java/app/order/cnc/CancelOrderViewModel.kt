package app.order.cnc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.state.ToggleableState
import androidx.navigation.NavHostController
import app.di2.BaseMessenger
import app.order.mapping.ExternalCancelOrderSource
import app.returns.feedback.BottomSheetState
import app.returns.feedback.FilterDialogState
import app.returns.feedback.SnackbarState
import com.midarix.blibli.mta.lib.model.ErrorCodeMessage
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalCancelOrderRequest
import com.midarix.blibli.mta.order.detail.model.OrderDetailStatus
import com.midarix.blibli.mta.shared.order.model.ui.OrderCancelModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * State of the cancel order screen: one entry per order item (selected or not, with its cancel
 * reason), the select-all checkbox, whether the cancel button is enabled, and the outcome of the
 * cancel request, which goes to the order service through [cancelOrderSource].
 */
class CancelOrderViewModel(
    private val cancelOrderSource: ExternalCancelOrderSource,
    toastState: SnackbarState,
    dialogState: FilterDialogState,
    bottomSheetState: BottomSheetState,
    context: Context,
    val navController: NavHostController,
    val learnPenaltyUrl: String,
) : BaseMessenger(toastState, dialogState, bottomSheetState, context) {

    val cancelItems = mutableStateListOf<OrderCancelModel>()

    val selectAllState = mutableStateOf(SelectAllUiModel())

    val selectAll: SelectAllUiModel
        get() = selectAllState.value

    /** True while at least one item is selected and every selected item has a reason. */
    val canCancel = mutableStateOf(false)

    /** The outcome of the last cancel request. */
    val cancelStatus = mutableStateOf(OrderDetailStatus())

    private var cancelRequest: Disposable? = null

    fun cancelItemAt(index: Int): OrderCancelModel = cancelItems[index]

    fun parentCheckboxState(): ToggleableState = when (selectAll.state) {
        1 -> ToggleableState.On
        2 -> ToggleableState.Indeterminate
        else -> ToggleableState.Off
    }

    /**
     * With nothing selected, every eligible item gets selected; otherwise every selected item is
     * cleared.
     */
    fun onSelectParentCheckBox() {
        if (selectAll.state == 0) {
            cancelItems.forEachIndexed { index, model ->
                if (!model.selected && model.eligibleToSelect) cancelItems[index] = model.copy(selected = true)
            }
            selectAllState.value = selectAll.copy(state = 1)
        } else {
            cancelItems.forEachIndexed { index, model ->
                if (model.selected) cancelItems[index] = model.copy(selected = false)
            }
            selectAllState.value = selectAll.copy(state = 0)
        }
        updateActionState()
    }

    fun updateActionState() {
        val selected = cancelItems.filter { it.selected }
        canCancel.value = selected.isNotEmpty() && selected.all { it.cancelReason.isNotBlank() }
    }

    /** Cancels the selected items, each with its own reason. */
    fun submit() {
        val requests = cancelItems.filter { it.selected }.map {
            OrderExternalCancelOrderRequest(orderItemId = it.orderItemId, reason = it.cancelReason, cancelButton = true)
        }
        cancelRequest?.dispose()
        cancelRequest = cancelOrderSource.cancelOrders(requests)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { cancelStatus.value = OrderDetailStatus(true, "SUCCESS") },
                { error ->
                    cancelStatus.value = OrderDetailStatus(false, errorCodeMessage = ErrorCodeMessage(message = error.message.orEmpty()))
                },
            )
    }

    /** Leaves the screen: back to the previous destination, or the activity ends when there is none. */
    fun navigateBack() {
        if (!navController.popBackStack()) {
            (context as? Activity)?.finish()
        }
    }

    fun handleBack() {
        navigateBack()
    }

    fun goToLearnAboutPenalty() {
        if (learnPenaltyUrl.isNotEmpty()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(learnPenaltyUrl)))
        }
    }
}
