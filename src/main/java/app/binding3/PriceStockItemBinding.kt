package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * View binding of one variant's stock and UPC row (PriceStockViewHolder): the variant's titles,
 * the stock and UPC fields with their info labels, the pickup point list and the two copy buttons.
 */
class PriceStockItemBinding private constructor(
    val contentView: View,
    val variantHeaderLayout: View,
    val combinationTitleTv: TextView,
    val variantTitleTv: TextView,
    val stockInfoTv: TextView,
    val stockTextField: Blue3TextField,
    val upcInfoTv: TextView,
    val upcTextField: Blue3TextField,
    val rvWarehouseItem: RecyclerView,
    val copyAllBtn: Blue3Button,
    val copyEmptyBtn: Blue3Button,
) : ViewBinding {

    override fun getRoot(): View = contentView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PriceStockItemBinding {
            val root = inflater.inflate(R.layout.layout_price_stock_variant_item, parent, attachToParent)
            return PriceStockItemBinding(
                root,
                root.findViewById<View>(R.id.variantHeaderLayout),
                root.findViewById<TextView>(R.id.combinationTitleTv),
                root.findViewById<TextView>(R.id.variantTitleTv),
                root.findViewById<TextView>(R.id.stockInfoTv),
                root.findViewById<Blue3TextField>(R.id.stockTextField),
                root.findViewById<TextView>(R.id.upcInfoTv),
                root.findViewById<Blue3TextField>(R.id.upcTextField),
                root.findViewById<RecyclerView>(R.id.rvWarehouseItem),
                root.findViewById<Blue3Button>(R.id.copyAllBtn),
                root.findViewById<Blue3Button>(R.id.copyEmptyBtn),
            )
        }
    }
}
