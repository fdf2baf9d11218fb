package app.productactive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util4.onThrottledClick
import base.AdapterExtensions
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.list.model.ProductRejectedL3UiModel

/**
 * The rows of the rejected product page (ProductRejectedFragment): each row shows a rejected
 * product's name, brand and dates, and its reason action hands the row's position to
 * [onReasonClick] (the page shows the rejected reason of the product at that index). The text
 * views are filled in id order with the model's fields in declaration order.
 */
class ProductRejectedL3Adapter(
    val items: ArrayList<Any> = ArrayList(),
    val onReasonClick: (Int) -> Unit = { },
) : AdapterExtensions<Any?, RecyclerView.ViewHolder>(items) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SummaryViewHolder(
            this,
            LayoutInflater.from(parent.context).inflate(R.layout.product_rejected_l3_item, parent, false)
        )

    override fun createLoadingItem(): Any = ProductRejectedL3UiModel().apply { loader = true }

    override fun isLoadingItem(position: Int): Boolean =
        (items.getOrNull(position) as? ProductRejectedL3UiModel)?.loader == true

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        val model = item as? ProductRejectedL3UiModel ?: return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.first_text_11)?.text = model.name
        view.findViewById<TextView>(R.id.third_text_6)?.text = model.brandName
        view.findViewById<TextView>(R.id.third_text_7)?.text = model.submissionDateText
        view.findViewById<TextView>(R.id.fifth_text_3)?.text = model.rejectedDateText
        view.findViewById<View>(R.id.second_view_4)?.onThrottledClick(1000L) {
            if (!model.loader && holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onReasonClick(holder.bindingAdapterPosition)
            }
        }
    }

    /** Replaces the rows with [list] (the page's job hands over its whole list). */
    fun updateItems(list: List<Any?>?) {
        items.clear()
        list?.filterNotNull()?.let { items.addAll(it) }
        notifyDataSetChanged()
    }
}
