package fragmentfactory

import android.os.Bundle
import app.promotion.voucher.VoucherProductListFragment

/** The product list tab of the voucher detail screen for voucher [voucherCode]. */
fun newVoucherProductListFragment(voucherCode: String): VoucherProductListFragment =
    VoucherProductListFragment()
        .apply {
            arguments = Bundle().apply {
                putString("voucherCode", voucherCode)
            }
        }
