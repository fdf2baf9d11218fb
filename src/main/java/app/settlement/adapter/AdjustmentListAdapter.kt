/*
 * Shows settlement adjustments as rows that pair a name with a rupiah amount, with items supplied
 * through ListAdapter's diffed list. Unless the language repository reports English, four known
 * adjustment names are swapped for Indonesian labels; any other name is shown as is. Amounts are
 * styled red when negative and green otherwise.
 */
package app.settlement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.LanguageRepository
import app.product.variant.MultiTypeDiffCallback
import app.util.formatRupiah
import com.midarix.blibli.mta.settlement.model.AdjustmentListItemUiModel
import com.midarix.blibli.mta.R

class AdjustmentListAdapter(
    val context: Context
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Built once from the adapter's context; isEnglish is checked again on every bind, so the
     * language in effect at bind time decides the label.
     */
    private val localeChecker = LanguageRepository(context)

    companion object {
        val DIFF_CALLBACK = MultiTypeDiffCallback(16)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts expect each item to be an AdjustmentListItemUiModel and each holder a
        // ShippingItemViewHolder; any other type throws ClassCastException.
        val itemHolder = holder as ShippingItemViewHolder
        val item = getItem(position) as AdjustmentListItemUiModel
        itemHolder.binding.secondText.apply {
            text = if (localeChecker.isEnglish()) {
                item.adjustmentName
            } else {
                // Indonesian labels for the known adjustment names
                when (item.adjustmentName) {
                    "Adjustment Cancel Sales" -> "Penyesuaian pembatalan pesanan"
                    "Adjustment Logistic" -> "Penyesuaian logistik"
                    "Adjustment OS Penalty" -> "Penyesuaian penalti OS"
                    "Adjustment PF Penalty" -> "Penyesuaian penalti PF"
                    else -> item.adjustmentName
                }
            }
        }
        itemHolder.binding.firstText.apply {
            // For example, -5000 picks the red style and 0 picks green before formatRupiah runs. A
            // null amount shows default_value and leaves the text appearance unchanged.
            text = item.adjustmentAmount?.toDouble()?.let {
                if (it < 0) setTextAppearance(R.style.T600R2RedPrimary)
                else setTextAppearance(R.style.T600R2Green1)
                it.formatRupiah()
            } ?: this@AdjustmentListAdapter.context.getString(R.string.default_value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_settlement_field, parent, false)
        // The holder receives this adapter along with the view, which is inflated with
        // attachToRoot false as RecyclerView requires.
        return ShippingItemViewHolder(this, view)
    }
}
