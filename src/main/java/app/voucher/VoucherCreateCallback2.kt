/*
 * Observes the create-voucher request: success calls validateVoucherAsync with the same voucher
 * info. Both failure paths compare the server error message with the invalid-start-date text. On a
 * match, the presenter's view is cast to CreateOrEditVoucherActivity and its start time is marked
 * in error. Any other error goes to the default ViewErrorObserver handling.
 */
package app.voucher

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherInformationUiModel
import app.network.observer.ViewErrorObserver
import views.CreateVoucherView

class VoucherCreateCallback2(
    private val createOrEditVoucherPresenter: CreateOrEditVoucherPresenter,
    private val voucherInfo: VoucherInformationUiModel,
    view: CreateVoucherView
) : ViewErrorObserver(view) {

    override fun handleFailure(
        errorResponse: GdnRestCommonResponse,
        headers: Map<String, String>?,
        errorCode: Int,
        errorMessage: String
    ) {
        // This is an exact string match, so any change in the server's wording sends the error to
        // the default handler instead.
        if (errorResponse.errorMessage == "Can not process invalid input data :Invalid merchant voucher start date") {
            (createOrEditVoucherPresenter.voucherView as CreateOrEditVoucherActivity).markStartTimeError()
        } else {
            super.handleFailure(errorResponse, headers, errorCode, errorMessage)
        }
    }

    override fun onBusinessError(
        data: GdnRestCommonResponse,
        headers: Map<String, String>?,
        code: Int,
        message: String
    ) {
        // This branch repeats the start-date check above for business errors, so both failure
        // paths behave the same way.
        if (data.errorMessage == "Can not process invalid input data :Invalid merchant voucher start date") {
            (createOrEditVoucherPresenter.voucherView as CreateOrEditVoucherActivity).markStartTimeError()
        } else {
            super.onBusinessError(data, headers, code, message)
        }
    }

    override fun onSuccess(
        response: GdnRestCommonResponse,
        headers: Map<String, String>?
    ) {
        createOrEditVoucherPresenter.validateVoucherAsync(voucherInfo)
    }
}
