package app.producthistory2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.product.ui.ClickActionDispatcher
import app.util4.gone
import app.util4.show
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.history.model.ProductHistoryUiModel

/**
 * One change of the product history list (item_product_history); [a] is the row's view. The
 * entry's old and new values are its detail: they show while the entry is expanded, and the
 * description and the more-options icon expand or collapse it (ClickActionDispatcher kind 12 flips
 * the entry's expand flag and has the adapter redraw it).
 */
class ProductHistoryViewHolder(val adapter: ProductHistoryAdapter, val a: View) : RecyclerView.ViewHolder(a) {

    val binding = Binding(a)

    /** The row's views, found by their ids in item_product_history. */
    class Binding(val root: View) {
        val lastEdited: TextView = root.findViewById<TextView>(R.id.last_edited)!!
        val moreOptions: ImageView = root.findViewById<ImageView>(R.id.more_options)!!
        val description: TextView = root.findViewById<TextView>(R.id.description)!!
        val variantName: TextView = root.findViewById<TextView>(R.id.variant_name)!!
        val pickupPointName: TextView = root.findViewById<TextView>(R.id.pickup_point_name)!!
        val oldValue: TextView = root.findViewById<TextView>(R.id.old_value)!!
        val newValue: TextView = root.findViewById<TextView>(R.id.new_value)!!
        val updateBy: TextView = root.findViewById<TextView>(R.id.update_by)!!
    }

    fun bind(model: ProductHistoryUiModel) {
        if (model.expand) {
            binding.oldValue.show()
            binding.newValue.show()
        } else {
            binding.oldValue.gone()
            binding.newValue.gone()
        }
    }

    fun openActivityLogDetail(model: ProductHistoryUiModel) {
        ClickActionDispatcher(12, adapter, model).onClick(a)
    }

    fun showDetailMenu(model: ProductHistoryUiModel) {
        ClickActionDispatcher(12, adapter, model).onClick(a)
    }
}
