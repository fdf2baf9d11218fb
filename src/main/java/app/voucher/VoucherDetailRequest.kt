package app.voucher

import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherDetailResponse
import io.reactivex.ObservableSource
import retrofit2.Response

class VoucherDetailRequest(
        private val presenter: CreateOrEditVoucherPresenter,
        private val mode: Int,
        private val code: String,
) : (Response<*>) -> Any, io.reactivex.functions.Function<Response<*>, ObservableSource<Response<GdnRestListResponse<MerchantVoucherDetailResponse>>>> {

    /** The presenter's argument order: the voucher code, then the mode. */
    constructor(presenter: CreateOrEditVoucherPresenter, code: String?, mode: Int) : this(presenter, mode, code.orEmpty())

    /** As an Rx step after the system parameters: the detail request for the code. */
    @Suppress("UNCHECKED_CAST")
    override fun apply(response: Response<*>) =
        invoke(response) as ObservableSource<Response<GdnRestListResponse<MerchantVoucherDetailResponse>>>

    // Both modes reload the voucher detail once the response has arrived.
    override fun invoke(response: Response<*>): Any = when (mode) {
        // The response is ignored; both branches fetch detail for the same code.
        0 -> presenter.voucherApiWrapper.getMerchantVoucherDetailData(code)
        else -> presenter.voucherApiWrapper.getMerchantVoucherDetailData(code)
    }
}
