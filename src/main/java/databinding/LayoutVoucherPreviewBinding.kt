package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of layout_voucher_preview: the voucher summary that CreateOrEditVoucherActivity shows in
 * its confirmation dialog before saving (name, period, reward rows, minimum transaction, quota,
 * budget, stores).
 */
class LayoutVoucherPreviewBinding private constructor(
    private val rootView: LinearLayout,
    val voucherNameText: TextView,
    val startDateText: TextView,
    val endDateText: TextView,
    val discountRow: LinearLayout,
    val percentOffText: TextView,
    val maxDiscountText: TextView,
    val amountOffRow: LinearLayout,
    val nominalText: TextView,
    val minimumRow: LinearLayout,
    val minimumTransactionText: TextView,
    val quotaText: TextView,
    val budgetText: TextView,
    val allStoreText: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LayoutVoucherPreviewBinding =
            bind(inflater.inflate(R.layout.layout_voucher_preview, null, false))

        @JvmStatic
        fun bind(view: View): LayoutVoucherPreviewBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return LayoutVoucherPreviewBinding(
                view as LinearLayout, find(R.id.voucher_name_text), find(R.id.start_date_text), find(R.id.end_date_text),
                find(R.id.discount_row), find(R.id.percent_off_text), find(R.id.max_discount_text), find(R.id.amount_off_row),
                find(R.id.nominal_text), find(R.id.minimum_row), find(R.id.minimum_transaction_text), find(R.id.quota_text),
                find(R.id.budget_text), find(R.id.all_store_text),
            )
        }
    }
}
