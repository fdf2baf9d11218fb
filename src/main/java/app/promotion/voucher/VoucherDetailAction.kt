/*
 * Dispatches VoucherDetailActivity actions by kind. Kind 0 launches permissionHelper3 when it is
 * set. Every other kind reloads the voucher, using "" when voucherParam or its code is null.
 */
package app.promotion.voucher

import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailActivity

class VoucherDetailAction(val activity: VoucherDetailActivity, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> activity.permissionHelper3?.launch()
            1 -> {
                activity.presenter.loadVoucher(activity.voucherParam?.voucherCode ?: "")
            }
            else -> {
                activity.presenter.loadVoucher(activity.voucherParam?.voucherCode ?: "")
            }
        }
    }
}
