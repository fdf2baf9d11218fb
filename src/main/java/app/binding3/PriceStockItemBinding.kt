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
            val root = inflater.inflate(R.layout.layout_price_stock_variant_item, parent, false)
            if (attachToParent) parent?.addView(root)
            // A view missing from the layout fails at once, naming its id, as the generated bindings do.
            fun <T : View> find(id: Int): T = root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return PriceStockItemBinding(
                root,
                find<View>(R.id.variantHeaderLayout),
                find<TextView>(R.id.combinationTitleTv),
                find<TextView>(R.id.variantTitleTv),
                find<TextView>(R.id.stockInfoTv),
                find<Blue3TextField>(R.id.stockTextField),
                find<TextView>(R.id.upcInfoTv),
                find<Blue3TextField>(R.id.upcTextField),
                find<RecyclerView>(R.id.rvWarehouseItem),
                find<Blue3Button>(R.id.copyAllBtn),
                find<Blue3Button>(R.id.copyEmptyBtn),
            )
        }
    }
}
