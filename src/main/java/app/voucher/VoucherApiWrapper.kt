package app.voucher

import api.PromoApi

/**
 * The voucher form's detail source (VoucherDetailRequest): the detail request that keeps the HTTP
 * response, since the form's callback (VoucherHistoryCallback, a ViewErrorObserver) reads the status
 * and headers. Nothing else calls PromoApi.getMerchantVoucherDetail.
 */
class VoucherApiWrapper(private val api: PromoApi) {
    fun getMerchantVoucherDetailData(voucherCode: String) = api.getMerchantVoucherDetail(voucherCode)
}
