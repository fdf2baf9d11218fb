package voucherdetail

import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailActivity

/**
 * The voucher detail's stop actions, as the voucher list runs its own (VoucherListAction,
 * VoucherDeleteAction, VoucherCodeAction): kind 0, the stop warning's confirm button, first asks for
 * the calendar permission (the screen's helper, mode "modeRemove"); kinds 1 and 2, the permission
 * granted or refused, then send the stop request for the voucher (VoucherDetailPresenter.loadVoucher,
 * whose answer clears the voucher from the calendar where the permission allows).
 */
class VoucherDetailListener(private val activity: VoucherDetailActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.permissionHelper3?.launch()
            else -> activity.voucherParam?.voucherCode?.let { activity.presenter.loadVoucher(it) }
        }
    }
}
