package app.voucher

import retrofit2.Response

class VoucherDetailRequest(
        private val presenter: CreateOrEditVoucherPresenter,
        private val mode: Int,
        private val code: String,
) : (Response<*>) -> Any {

    // Both modes reload the voucher detail once the response has arrived.
    override fun invoke(response: Response<*>): Any = when (mode) {
        // The response is ignored; both branches fetch detail for the same code.
        0 -> presenter.voucherApiWrapper.getMerchantVoucherDetailData(code)
        else -> presenter.voucherApiWrapper.getMerchantVoucherDetailData(code)
    }
}
