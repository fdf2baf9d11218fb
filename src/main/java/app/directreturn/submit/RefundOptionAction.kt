/*
 * Turns a tap on a refund or return choice into a view-model action, chosen by an integer click
 * code fixed at construction. Code 0, code 1 and any code outside 0 to 3 submit the current RMA
 * number with a fixed action string and then call onDone. Codes 2 and 3 call onDone first, then
 * build a request from a ReturnApi, wrap it with a loading helper that uses dialog error display,
 * subscribe to it and hand the subscription to the view model. The RMA number is read from
 * detailState on each invoke, so the latest state value is used.
 */
package app.directreturn.submit

import androidx.compose.runtime.MutableState
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import api.ReturnApi
import app.product.catalog.ResponseMapper
import app.product.catalog.RxFunctionAdapter
import directreturn.viewmodel.ApiResponseHandler
import directreturn.viewmodel.IndexedConsumer
import directreturn.viewmodel.ReturnDetailViewModelV2
import app.util4.AppUtils2

/**
 * The two constructors differ only in parameter order and fill the same four fields.
 */
class RefundOptionAction : () -> Unit {
    private val click: Int
    private val onDone: () -> Unit
    private val presenter: ReturnDetailViewModelV2
    private val detailState: MutableState<ReturnDetailUiModelV2>

    constructor(
        onDone: () -> Unit,
        presenter: ReturnDetailViewModelV2,
        detailState: MutableState<ReturnDetailUiModelV2>,
        click: Int,
    ) {
        this.click = click
        this.onDone = onDone
        this.presenter = presenter
        this.detailState = detailState
    }

    constructor(
        presenter: ReturnDetailViewModelV2,
        onDone: () -> Unit,
        detailState: MutableState<ReturnDetailUiModelV2>,
        click: Int,
    ) {
        this.click = click
        this.presenter = presenter
        this.onDone = onDone
        this.detailState = detailState
    }

    override fun invoke() {
        when (click) {
            0 -> {
                val rmaNumber = detailState.value.rmaNumber
                presenter.submitReturnAction(rmaNumber, "KEMBALIKAN_KELEBIHAN")
                onDone()
            }
            1 -> {
                val rmaNumber = detailState.value.rmaNumber
                presenter.submitReturnAction(rmaNumber, "BLIPAY_CASHBACK")
                onDone()
            }
            2 -> {
                // Here onDone runs before the request is built, unlike codes 0 and 1, where it
                // follows the submit call.
                onDone()
                val rmaNumber = detailState.value.rmaNumber
                val viewModel = presenter
                // The API is reached through the return repository and cast, so a repository api
                // of any other type throws ClassCastException here.
                val api = viewModel.returnRepository.api as ReturnApi
                val request = api.getReturnByRma(rmaNumber)
                    .doOnNext(RxFunctionAdapter(15, ResponseMapper(16)))
                    .map(RxFunctionAdapter(16, ResponseMapper(17)))
                // Two consumers are passed, in subscribe(onNext, onError) order: the first handles
                // the emitted response and the second handles errors.
                val disposable = AppUtils2.withLoading(request, viewModel, ErrorDisplayMode.DIALOG).subscribe(
                    IndexedConsumer(2, ApiResponseHandler(viewModel, 0)),
                    IndexedConsumer(12, ApiResponseHandler(viewModel, 11)),
                )
                // The subscription is handed to the view model, since nothing in this class keeps
                // a reference to it.
                viewModel.addDisposable(disposable)
            }
            3 -> {
                onDone()
                val rmaNumber = detailState.value.rmaNumber
                val viewModel = presenter
                // Unlike code 2, this reaches the API through the repository of awbUseCase.
                val api = viewModel.awbUseCase.repository.api as ReturnApi
                val request = api.submitProductReceived(rmaNumber)
                    .doOnNext(RxFunctionAdapter(9, ResponseMapper(10)))
                    .map(RxFunctionAdapter(10, ResponseMapper(11)))
                val disposable = AppUtils2.withLoading(request, viewModel, ErrorDisplayMode.DIALOG).subscribe(
                    IndexedConsumer(11, ApiResponseHandler(viewModel, 15)),
                    IndexedConsumer(13, ApiResponseHandler(viewModel, 16)),
                )
                viewModel.addDisposable(disposable)
            }
            else -> {
                // Any code other than 0 to 3, including a negative one, submits as a cash refund.
                val rmaNumber = detailState.value.rmaNumber
                presenter.submitReturnAction(rmaNumber, "CASH_REFUND")
                onDone()
            }
        }
    }
}
