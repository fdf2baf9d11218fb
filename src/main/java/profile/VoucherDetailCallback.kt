/*
 * Turns the result of a voucher detail request into one redirection on the view model's
 * redirectionLiveData, so every outcome ends in exactly one redirection. Both error hooks run the
 * base observer first, then post an error page with the title or message and the code.
 */
package profile

import app.voucher.redirection.EditActiveVoucherPageRedirection
import app.voucher.redirection.EditPendingVoucherPageRedirection
import app.voucher.redirection.ErrorPageRedirection
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherDetailResponse
import mapper.toVoucherDetailInformationUiModel
import app.network.observer.ViewModelErrorObserver

class VoucherDetailCallback(private val viewModel: BannerView) : ViewModelErrorObserver(viewModel) {

    override fun handleError(error: Throwable, title: String?, code: Int?) {
        super.handleError(error, title, code)
        viewModel.redirectionLiveData.value =
            ErrorPageRedirection(title, code)
    }

    override fun onApiError(code: Int?, requestId: String?, reason: String?, message: String?) {
        super.onApiError(code, requestId, reason, message)
        viewModel.redirectionLiveData.value =
            ErrorPageRedirection(message, code)
    }

    override fun onSuccess(response: GdnRestCommonResponse) {
        // Only the first content item is read; a null or empty list gives null and falls through
        // to the error redirection.
        val voucherDetailResponse =
            (response as GdnRestListResponse<*>).content?.firstOrNull() as MerchantVoucherDetailResponse?
        viewModel.redirectionLiveData.value = voucherDetailResponse?.toVoucherDetailInformationUiModel()?.let {
            // Statuses are matched exactly; any other value, such as lowercase "active", gets an
            // error page with no title or code.
            when (it.voucherStatus) {
                "PENDING" -> {
                    EditPendingVoucherPageRedirection(it.voucherCode)
                }
                "ACTIVE" -> {
                    EditActiveVoucherPageRedirection(it.voucherCode)
                }
                else -> ErrorPageRedirection(null, null)
            }
        } ?: ErrorPageRedirection(null, null)
    }
}
