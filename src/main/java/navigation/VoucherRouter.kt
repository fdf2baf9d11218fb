package navigation

import android.app.Activity
import android.content.Intent
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity

/** Opens the voucher form from the voucher screens. */
object VoucherRouter {

    /**
     * Opens the create or edit voucher screen for [voucherCode]; [requestCode] is both the request
     * code of the result and the screen's mode (copy, edit).
     */
    @JvmStatic
    fun openVoucherForResult(activity: Activity, requestCode: Int, voucherCode: String?) {
        val intent = Intent(activity, CreateOrEditVoucherActivity::class.java)
        intent.putExtra("requestCode", requestCode)
        intent.putExtra("voucherCode", voucherCode)
        activity.startActivityForResult(intent, requestCode)
    }
}
