/*
 * A no-argument refund action whose constructor fixes one of two behaviours. In mode 0 it builds a
 * solution request from the return detail and the chosen logistic option, then submits it through
 * the view model's API, with a loading indicator and error dialogs. In mode 1 it converts the
 * refund type and reason into a solution string, a reason id and a message, then passes them to a
 * three-argument listener. Fields typed Any are cast back in invoke, so each constructor must
 * receive the types that its mode expects.
 */
package app.directreturn.submit

import androidx.compose.runtime.MutableState
import app.product.catalog.ResponseMapper
import app.product.catalog.RxFunctionAdapter
import app.ui.compose4.EditTextInput
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.directreturn.model.LogisticOption
import com.midarix.blibli.mta.directreturn.model.RefundReason
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import com.midarix.blibli.mta.lib.model.request.returns.ReturnDetailActionRequest
import com.midarix.blibli.mta.lib.model.response.returns.ShippingOption
import directreturn.viewmodel.ApiResponseHandler
import directreturn.viewmodel.IndexedConsumer
import directreturn.viewmodel.ReturnDetailViewModelV2

class RefundSubmitAction : () -> Unit {
    /**
     * Set only by the constructors: 0 submits, and every other value takes the listener branch.
     */
    val mode: Int
    /**
     * Either the view model or the listener, recovered by a cast that matches mode.
     */
    val host: Any
    val type: Int
    /**
     * In mode 0 this holds the MutableState containing the selected LogisticOption, not a reason.
     * In mode 1 it holds the nullable RefundReason.
     */
    val reason: Any?
    val detailState: MutableState<Any?>

    // Mode 1: passes the chosen refund type and reason to the listener.
    constructor(
        host: Function3<String, String?, String?, Unit>,
        type: Int,
        reason: RefundReason?,
        detailState: MutableState<Any?>,
    ) {
        mode = 1
        this.host = host
        this.type = type
        this.reason = reason
        this.detailState = detailState
    }

    // Mode 0: submits the preferred solution with the chosen shipping option.
    constructor(
        host: ReturnDetailViewModelV2,
        type: Int,
        detailState: MutableState<Any?>,
        reason: MutableState<Any?>,
    ) {
        mode = 0
        this.host = host
        this.type = type
        this.detailState = detailState
        this.reason = reason
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                // The detail value must be a ReturnDetailUiModelV2, or the cast throws a
                // ClassCastException. The rmaNumber and preferredSolution are both read from it.
                val rmaNum = (detailState.value as ReturnDetailUiModelV2).rmaNumber
                val logisticState = reason as MutableState<*>
                // Type 4 ships privately, so no logistic option is sent.
                val submissionEndDate =
                    if (type == 4) null else (logisticState.value as LogisticOption).estimatedSubmissionEndDate.time
                val logisticsPartnerCode = if (type == 4) "PRIVATE" else "BLIBLI"
                val preferredSolution = (detailState.value as ReturnDetailUiModelV2).preferredSolution
                // Type 4 sends a default ShippingOption. Every other type copies the five logistic
                // fields in order.
                val option = if (type == 4) {
                    ShippingOption()
                } else {
                    val logistic = logisticState.value as LogisticOption
                    ShippingOption(
                        logistic.logisticOptionCode,
                        logistic.logisticOptionName,
                        logistic.logisticProductCode,
                        logistic.logisticProductName,
                        logistic.finalShippingCost,
                    )
                }
                val viewModel = host as ReturnDetailViewModelV2
                // shippingCost is rebuilt from option's five fields, so both branches produce a
                // request of the same shape.
                val requestBody = ReturnDetailActionRequest(
                    preferredSolution = preferredSolution,
                    submissionEndDate = submissionEndDate,
                    logisticsPartnerCode = logisticsPartnerCode,
                    shippingCost = ShippingOption(
                        option.logisticOptionCode,
                        option.logisticOptionName,
                        option.logisticProductCode,
                        option.logisticProductName,
                        option.finalShippingCost,
                    ),
                )
                // Calls submitSolution on the secondary use case's API and passes the response
                // through the adapters. Errors are shown as a dialog while loading, and success
                // and failure go to the view model's consumers.
                val disposable = viewModel.secondaryUseCase.repository.api
                    .submitSolution(rmaNum, requestBody)
                    .doOnNext(RxFunctionAdapter(17, ResponseMapper(18)))
                    .map(RxFunctionAdapter(18, ResponseMapper(19)))
                    .withLoading(viewModel, ErrorDisplayMode.DIALOG)
                    .subscribe(
                        ApiResponseHandler(7, IndexedConsumer(viewModel, 10)),
                        ApiResponseHandler(8, IndexedConsumer(viewModel, 12)),
                    )
                // The subscription is handed to the view model rather than kept by this action.
                viewModel.addDisposable(disposable)
            }
            else -> {
                // Type 1 maps to PRODUCT_REPLACEMENT, and any other type maps to CASH_REFUND.
                val refundReason = reason as RefundReason?
                val input = detailState.value as EditTextInput
                (host as Function3<String, String?, String?, Unit>)(
                    if (type == 1) "PRODUCT_REPLACEMENT" else "CASH_REFUND",
                    if (refundReason != null && type == 0) {
                        // The id is sent only for type 0 with a chosen reason. For example, type 1
                        // with a reason set still sends null.
                        refundReason.refundReasonId
                    } else {
                        null
                    },
                    if (refundReason != null && refundReason.refundReasonId == "OTHER") {
                        // The typed message depends only on the reason id being OTHER, not on the
                        // type. For example, type 1 with OTHER sends a null id but still sends the
                        // message.
                        input.message
                    } else {
                        null
                    },
                )
            }
        }
    }
}
