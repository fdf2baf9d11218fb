package promo.voucher

import androidx.core.os.bundleOf

/**
 * The voucher terms sheet as the voucher form opens it (menu action and terms button): the most
 * vouchers a seller may create goes in as MAXIMUM_VOUCHER, the argument the sheet's title reads.
 */
object VoucherTermsDialogs {

    @JvmStatic
    fun newVoucherDialog(maximumVoucher: Int): VoucherTermAndConditionBottomSheetFragment =
        VoucherTermAndConditionBottomSheetFragment().apply {
            arguments = bundleOf("MAXIMUM_VOUCHER" to maximumVoucher)
        }
}
