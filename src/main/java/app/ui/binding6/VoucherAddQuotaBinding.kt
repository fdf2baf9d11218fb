package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of the voucher quota sheet (promo.voucher.VoucherAddQuotaBottomSheetFragment): the
 * current quota (extraView, read-only), the quota to add (footerView) and the confirm button
 * (listView) and the cancel button (actionView). Its views keep the slot names under which the sheet reads them.
 */
class VoucherAddQuotaBinding private constructor(
    private val rootView: LinearLayout,
    val extraView: Blue3TextField,
    val footerView: Blue3TextField,
    val listView: View,
    val actionView: View,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bindFieldForm(inflater: LayoutInflater): VoucherAddQuotaBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_voucher_add_quota, null, false) as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return VoucherAddQuotaBinding(root, find(R.id.extraView), find(R.id.footerView), find(R.id.listView), find(R.id.actionView))
        }
    }
}
