package teldevik

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import base.AdapterExtensions
import com.midarix.blibli.mta.returns.model.ClosedReturnLoadMoreUiModel
import components.ComponentHolder
import recycler.BaseViewHolder

class ClosedReturnAdapter(val items: ArrayList<Any>) : AdapterExtensions<Any?, BaseViewHolder>(items) {

    /** Replaces the rows with [newItems] (the survey view model's list of load-more models). */
    fun setItems(newItems: List<*>) {
        items.clear()
        newItems.filterNotNullTo(items)
        notifyDataSetChanged()
    }

    override fun createLoadingItem(): Any = ClosedReturnLoadMoreUiModel().apply {
        loader = true
    }

    /**
     * Every item is cast to the load-more model, so the list can hold only that type.
     */
    override fun isLoadingItem(position: Int): Boolean =
        (items[position] as ClosedReturnLoadMoreUiModel).loader

    override fun onCreateViewHolder(viewGroup: ViewGroup): BaseViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(2131558918, viewGroup, false)
        // Tracks the id of the child view being looked up, for the error message below
        var id = 2131362341
        // Each required child is looked up in turn, and id is moved forward first so that a
        // missing view is named in the exception.
        if (androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362341) != null) {
            // The inflated root is cast straight to CardView and is not looked up by id.
            val root = view as CardView
            id = 2131364929
            val quantityText = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, 2131364929)
            if (quantityText != null) {
                id = 2131364930
                val dateText = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, 2131364930)
                if (dateText != null) {
                    id = 2131364931
                    val productNameText = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, 2131364931)
                    if (productNameText != null) {
                        // The holder keeps the card as first, the quantity as second, the date as
                        // third and the product name as fourth; bindItem reads them in that
                        // order.
                        val binding = ComponentHolder(root, quantityText, dateText, productNameText)
                        return ClosedReturnViewHolder(binding)
                    }
                }
            }
        }
        // Only reached when a child is missing, and then id names the first one not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        // Both casts throw if the list or the holders hold another type.
        val model = item as ClosedReturnLoadMoreUiModel
        val binding = (holder as ClosedReturnViewHolder).binding
        (binding.third as TextView).text = model.date
        (binding.fourth as TextView).text = model.productName
        val context = (binding.first as CardView).context
        (binding.second as TextView).text = context.getString(2131953856, model.quantity)
    }

}
