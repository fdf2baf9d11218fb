/*
 * Shows attribute values as single-line text rows in a diffing list adapter and hands the tapped
 * value to the dispatch lambda given at construction. Each row uses the platform simple list item
 * layout, and each bind sets the text and installs a throttled click.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import app.ui.action.DispatchLambda
import app.util4.AppUtils2

class AttributeValueAdapter(@JvmField val keyboardControllerRef: DispatchLambda) : ListAdapter<Any, RecyclerView.ViewHolder>(ATTRIBUTE_VALUE_DIFF) {
    companion object {
        @JvmField
        val ATTRIBUTE_VALUE_DIFF = MultiTypeDiffCallback(6)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(android.R.layout.simple_list_item_1, viewGroup, false)
        return SimpleViewHolder(view)
    }

    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = baseViewHolder as SimpleViewHolder
        val attr = getItem(i) as AttributeValueUiModel
        val itemView = viewHolder.itemView
        val textView = itemView.findViewById<View>(android.R.id.text1) as TextView
        // Zeroes the padding that the platform layout supplies, on every bind.
        textView.setPadding(0, 0, 0, 0)
        textView.setTextAppearance(2132018096)
        val value = attr.value
        textView.text = value
        // The lambda receives the whole AttributeValueUiModel captured at this bind, not just its
        // text.
        AppUtils2.onThrottledClick(itemView, 1000L) { keyboardControllerRef(attr) }
    }
}
