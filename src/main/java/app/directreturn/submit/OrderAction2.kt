/*
 * Runs one of nine screen actions from a single callable object, chosen by the mode integer fixed
 * at construction: cases 0 to 7, plus a default branch for any other value. The four untyped
 * fields hold different objects in each mode, so every branch casts them back to the types its
 * constructor supplied, and a mismatch throws a ClassCastException when invoked. Several branches
 * build a request, wrap it with AppUtils2.withLoading using dialog error display, subscribe, and
 * register the subscription with the owning view model. Others clear state, navigate, or open
 * sheets and dialogs.
 */
package app.directreturn.submit

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.api.cnc.CncApiService
import app.api.syvilia.SyviLiaApiService
import app.navigation.RouteBuilder
import app.order.cnc.SettlementCodeField
import app.order.detail2.AlteZaDetailViewModel
import app.order.cncsettlement.CncSettleOrderObserver
import app.coroutines2.OrderNavigator
import app.coroutines2.OrderReasonCancelBottomSheet
import app.coroutines2.PackageInfoSheet
import app.order.external.ShowBottomSheetCoroutine
import app.order.quantity.UpdateQuantityConfirmAction
import sort.instances.SortKeyComparator
import app.order.sortsheet.SortSheetCoroutine
import app.order.viewmodel.CompleteOrderResultHandler
import order.detail.CreatePackageViewModel
import order.detail.OrderCompleteViewModel
import order.detail.OrderViewModel
import app.syvilia.SyviLiaDetailViewModel
import app.syvilia.ReportQuestionObserver
import app.rx.ConsumerAdapter
import app.ui.compose4.EditTextInput
import app.ui.datepicker.DeliveredDateSelection
import app.ui.dialog.DialogAction
import app.ui.dialog.DialogType
import app.textfield.TextFieldState
import app.util.TextValidator
import app.calendar.ui.CalendarUtils
import app.util4.AppUtils2
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.model.AlteZaDetailCreatePackageUiModel
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.cnc.CNCSettleOrderRequest
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalCompleteOrderRequest
import com.midarix.blibli.mta.lib.model.request.syvilia.ReportQuestionRequest
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.shared.webview.view.impl.SellerWebViewClient
import java.time.LocalDate
import r0.l1

// One action type shared by several screens; `mode` selects which action runs.
class OrderAction2 : () -> Unit {
    /**
     * Selects the branch in invoke; the constructors set it to 7, 4 or 2, or take it from the
     * caller.
     */
    @JvmField val mode: Int
    /**
     * onDone, state, owner and input are slots whose meaning depends on mode: onDone is a callback
     * in modes 0, 2 and 7, a SettlementCodeField in mode 1, an SslErrorHandler in mode 3, a
     * MutableState in modes 4 and 5, and an OrderNavigator in mode 6.
     */
    @JvmField val onDone: Any?
    @JvmField val state: Any?
    @JvmField val owner: Any?
    @JvmField val input: Any?

    constructor(onDone: () -> Unit, state: MutableState<*>, owner: MutableState<*>, input: MutableState<*>) {
        // This constructor only builds the clearing action of mode 7, which needs three states and
        // a callback.
        mode = 7
        this.onDone = onDone
        this.state = state
        this.owner = owner
        this.input = input
    }

    override fun invoke(): Unit {
        when (mode) {
            // Reads the edited message, passes the input string and that message to the owner
            // callback, then runs onDone.
            0 -> {
                val text = ((state as MutableState<*>).value as EditTextInput).message
                (owner as (String, String) -> Unit)?.invoke(input as String, text)
                (onDone as () -> Unit)?.invoke()
            }

            1 -> {
                val currentState = (state as MutableState<AlteZaDetailCreatePackageUiModel?>)
                // orderId and orderItemId each fall back to an empty string when the product list
                // is null or yt.n_2.U yields null, so the request is built with blank ids in that
                // case.
                val orderId = currentState.value?.orderProductList?.let { yt.n_2.U(it) as OrderItemUiModel? }
                    ?.orderId ?: ""
                val orderItemId = currentState.value?.orderProductList?.let { yt.n_2.U(it) as OrderItemUiModel? }
                    ?.orderItemId ?: ""
                // The settlement code is read from the field's current text when the action runs,
                // not when it was constructed.
                val settlementCode = (onDone as SettlementCodeField).currentValue().text

                val viewModel = owner as AlteZaDetailViewModel
                val settlement = viewModel.settlementDelegate
                val observer = CncSettleOrderObserver(settlement)
                // Everything goes through the view model's settlement delegate: its repository
                // service is cast to CncApiService, the loading wrapper reports to the delegate,
                // and errors are shown as a dialog.
                val request = CNCSettleOrderRequest(orderId, orderItemId, input as String, settlementCode)
                val subscribed = AppUtils2.withLoading(
                    (settlement.repository.service as CncApiService).settleOrder(request),
                    settlement,
                    ErrorDisplayMode.DIALOG
                ).subscribeWith(observer)
                // The subscription is handed to the same delegate that received the loading state
                // and the observer.
                settlement.addDisposable(subscribed)
            }

            2 -> {
                val text = (state as MutableState<String>).value
                // An empty reason skips the request, but onDone below still runs in every case.
                if (text.isNotEmpty()) {
                    val reason = (state as MutableState<String>).value
                    val viewModel = owner as SyviLiaDetailViewModel
                    val questionId = input as String
                    // Both the question id and the reason must pass TextValidator.hasText;
                    // otherwise no request is made, though onDone is still invoked.
                    if (TextValidator.hasText(questionId) && TextValidator.hasText(reason)) {
                        val request = ReportQuestionRequest(questionId, reason)
                        val observer = AppUtils2.withLoading(
                            (viewModel.repository.service as SyviLiaApiService).reportQuestion(request),
                            viewModel,
                            ErrorDisplayMode.DIALOG
                        ).subscribeWith(ReportQuestionObserver(viewModel))
                        // The disposable is registered on the same view model that the observer
                        // reports to.
                        viewModel.addDisposable(observer)
                    }
                }
                (onDone as () -> Unit)?.invoke()
            }

            // Here the slots hold a WebView, an SslErrorHandler and an SslError, which are
            // forwarded unchanged to the client's invokeSuperOnReceivedSslError.
            3 -> {
                (owner as SellerWebViewClient).invokeSuperOnReceivedSslError(
                    input as WebView,
                    onDone as SslErrorHandler,
                    state as SslError
                )
            }

            4 -> {
                val item = input as OrderExternalItemDetailUiModel
                // The confirm action receives the item, both states and the fixed mode 1.
                val confirmAction = UpdateQuantityConfirmAction(item, state as MutableState<*>, onDone as MutableState<*>, 1)
                val bottomSheet = owner as OrderReasonCancelBottomSheet
                // The sheet is opened through ShowBottomSheetCoroutine in the sheet's own scope.
                // Its confirmAction is then replaced with the action built for this item.
                Wt.E_2.z(bottomSheet.coroutineScope, null, null, ShowBottomSheetCoroutine(bottomSheet, null), 3)
                bottomSheet.confirmAction = confirmAction
            }

            // The confirm click is tracked before the form states are read, so it is logged even
            // if the request later fails.
            5 -> {
                (owner as OrderCompleteViewModel).trackEvent(
                    "buttonIconClick",
                    "Confirm",
                    null,
                    null
                )
                val recipientName = (state as MutableState<TextFieldState>).value.getText()
                val statusRecipient = (input as MutableState<TextFieldState>).value.getText()
                // A missing date selection leaves deliveredDate null; otherwise the date is
                // converted to epoch milliseconds below.
                val deliveredDate: LocalDate? = (onDone as MutableState<DeliveredDateSelection?>).value?.date
                // The package detail is read from the current state value, so that state must
                // already hold an OrderExternalPackageDetailUiModel.
                val orderDetail =
                    ((owner as OrderCompleteViewModel).getPackageDetailState().stateFlow as Zt.c0_2).value
                        as OrderExternalPackageDetailUiModel
                val request = OrderExternalCompleteOrderRequest()
                request.recipientName = recipientName
                request.recipientStatus = statusRecipient
                request.deliveredDate = deliveredDate?.let { CalendarUtils.toEpochMillis(it) }
                // Order and item numbers come from the product returned by yt.n_2.V, each
                // defaulting to an empty string when none is found.
                request.orderId = (yt.n_2.V(orderDetail.product) as OrderExternalItemDetailUiModel?)?.orderNo ?: ""
                request.orderItemNo = (yt.n_2.V(orderDetail.product) as OrderExternalItemDetailUiModel?)?.orderItemNo ?: ""
                request.type = orderDetail.info.productTypeCode
                request.packageId = orderDetail.info.packageId

                val completeOrder = AppUtils2.withLoading(
                    (owner as OrderCompleteViewModel).completeRepository.completeOrder(request),
                    owner as OrderCompleteViewModel,
                    ErrorDisplayMode.DIALOG
                )
                // Both consumers wrap CompleteOrderResultHandler for the same view model. The one
                // built with 0 goes first and receives the result; the one built with 1 is the
                // second consumer, which subscribe uses for errors.
                val onSuccess = ConsumerAdapter(24, CompleteOrderResultHandler(owner as OrderCompleteViewModel, 0))
                val disposable = completeOrder.subscribe(
                    onSuccess,
                    ConsumerAdapter(25, CompleteOrderResultHandler(owner as OrderCompleteViewModel, 1))
                )
                (owner as OrderCompleteViewModel).addDisposable(disposable)
            }

            6 -> {
                val item = input as OrderExternalItemDetailUiModel
                (owner as CreatePackageViewModel).trackEvent(
                    "buttonIconClick",
                    "Change quantity",
                    (owner as CreatePackageViewModel).buildTrackerValue(item.orderItemNo),
                    null
                )
                // Quantity may only be edited while the current quantity still equals the initial
                // one. For example, initial 3 and qty 3 navigates to the update screen, while qty
                // 2 shows the conditions dialog instead.
                if (item.itemInitialQuantity == item.orderExternalItemUiModel.qty) {
                    val orderItemNo = item.orderItemNo
                    val navigator = onDone as OrderNavigator
                    // The route's {orderItemId} placeholder is filled with the order item number.
                    W3.F_2.i(
                        navigator.navController,
                        RouteBuilder.withArgument("orderUpdateQuantity/{orderItemId}", orderItemNo),
                        null,
                        4
                    )
                } else {
                    (owner as CreatePackageViewModel).trackEvent(
                        "componentImpression",
                        null,
                        (owner as CreatePackageViewModel).buildTrackerValue(item.orderItemNo),
                        "Error Edit Quantity popup"
                    )
                    // Before the dialog opens, an impression for the error popup is tracked with
                    // the same tracker value.
                    val dialogType = DialogType.DEFAULT
                    val sheet = state as PackageInfoSheet
                    val context = sheet.context
                    val title = context.getString(R.string.order_external_tab_update_qty_conditions_title)
                    val message = context.getString(R.string.order_external_tab_update_qty_conditions_desc)
                    val dialog = sheet.dialogController
                    // The dialog is shown first and then given its OK button and made dismissible,
                    // all through the sheet's dialog controller.
                    dialog.show(dialogType, title, message)
                    val positiveText = context.getString(R.string.order_external_btn_ok)
                    dialog.setPositiveButton(positiveText, DialogAction(11))
                    dialog.setDismissible(true)
                }
            }

            // All three states are reset to null before onDone runs, so the callback already sees
            // the cleared values.
            7 -> {
                (state as MutableState<Any?>).value = null
                (owner as MutableState<Any?>).value = null
                (input as MutableState<Any?>).value = null
                (onDone as () -> Unit)?.invoke()
            }

            else -> {
                (state as MutableState<SortKeyComparator>).value = SortKeyComparator.byMainImage
                // Any mode outside 0 to 7 lands here: the sort state is reset to byMainImage, and
                // SortSheetCoroutine is started in the owner's scope with the sheet state.
                val sheetState = onDone as l1
                val viewModel = input as OrderViewModel
                val sortSheetCoroutine = SortSheetCoroutine(viewModel, sheetState, null)
                Wt.E_2.z(owner as bu.c_2, null, null, sortSheetCoroutine, 3)
            }
        }
    }

    /**
     * Parameters bind by position to owner, input, onDone and state. This order differs from the
     * next constructor, so callers must match the one they use.
     */
    constructor(owner: Any?, input: Any?, onDone: Any?, state: Any?, mode: Int) {
        this.mode = mode
        this.owner = owner
        this.input = input
        this.onDone = onDone
        this.state = state
    }

    /**
     * Same fields as above, but state comes second and must be a MutableState.
     */
    constructor(owner: Any?, state: MutableState<*>, input: Any?, onDone: Any?, mode: Int) {
        this.mode = mode
        this.owner = owner
        this.state = state
        this.input = input
        this.onDone = onDone
    }

    constructor(
        owner: OrderReasonCancelBottomSheet,
        input: OrderExternalItemDetailUiModel,
        state: MutableState<*>,
        onDone: MutableState<*>
    ) {
        // Fixes mode 4; the argument types match what branch 4 casts.
        mode = 4
        this.owner = owner
        this.input = input
        this.state = state
        this.onDone = onDone
    }

    constructor(
        state: MutableState<*>,
        owner: SyviLiaDetailViewModel,
        input: String,
        onDone: () -> Unit
    ) {
        // Fixes mode 2 with the reason state, the view model, the question id and the completion
        // callback.
        mode = 2
        this.state = state
        this.owner = owner
        this.input = input
        this.onDone = onDone
    }

}
