/*
 * Lists ProductItemUiModel rows in a RecyclerView. Rows flagged as pagination show a GdnPagination
 * bar, and all other rows use holders that subclasses build in createViewHolder.
 * ProductDiffCallback diffs the rows according to the ViewType passed in. filterProducts replaces
 * the whole list with the items that match a keyword. selectedPosition is shared with
 * ProductViewHolder, which updates it when a row is selected and asks this adapter to redraw rows.
 */
package pagination

import app.pagination.PageMetaData
import app.product.edit.ProductEditFragmentBase
import app.ui.action.DispatchLambda
import android.view.LayoutInflater
import android.view.ViewGroup
import category.ViewType
import com.midarix.blibli.mta.lib.dls.widget.gdnpagination.GdnPagination
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import binding.CardBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.logging3.Logger2 as Logger
import util.unsafeLazy
import androidx.recyclerview.widget.RecyclerView

public abstract class ProductAdapter(
    type: ViewType
) : ListAdapter<Any, RecyclerView.ViewHolder>(ProductDiffCallback(type)) {
    public var paginationState: ProductEditFragmentBase? = null

    /**
     * Starts at 1. Each bind of the pagination row reads it into the bar's page data.
     */
    public var currentPage: Int = 1

    public final val logger: Logger by unsafeLazy {
        Logger()
    }

    /**
     * -1 means no row is selected. ProductViewHolder.select writes the index of the newly chosen
     * row here.
     */
    public final var selectedPosition: Int = -1

    public final var previousPosition: Int = -1

    public abstract fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductViewHolder

    /**
     * Type 1 is the pagination row and 0 a product row. Every item is cast to ProductItemUiModel,
     * so any other item type throws ClassCastException here.
     */
    final override fun getItemViewType(position: Int): Int =
        if ((getItem(position) as ProductItemUiModel).pagination) 1 else 0

    final override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position) as ProductItemUiModel
        val viewType = getItemViewType(position)
        // A holder of the wrong class for its view type is skipped by the safe casts, and the row
        // is left unbound.
        if (viewType == 1) {
            val view = holder as? PaginationViewHolder
            if (view != null) {
                val pagination = view.binding.content as GdnPagination
                val adapter = view.adapter
                val pageMetaData = PageMetaData(adapter.currentPage, 50, 0)
                pagination.setPageMetaData(pageMetaData)
                // Each bind replaces the bar's page-change listener, so only the latest binding
                // handles page changes.
                pagination.onPageChanged = { DispatchLambda(adapter, 19)(it) as Boolean }
            }
        } else {
            val productHolder = holder as? ProductViewHolder
            if (productHolder != null) {
                productHolder.bind(item)
            }
        }
    }

    /**
     * Type 1 inflates a layout whose root must be a GdnPagination, since the cast throws
     * otherwise. Every other type is built by the subclass.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            val view = inflater.inflate(2131558802, parent, false)
                ?: throw NullPointerException("rootView")
            val pagination = view as GdnPagination
            val binding = CardBinding(pagination, pagination, false, 12)
            PaginationViewHolder(this, binding)
        } else {
            createViewHolder(inflater, parent)
        }
    }

    /** The rows shown; callers edit an item in place and then call refreshItem. */
    public val items: List<Any>
        get() = currentList

    /** Redraws every row; the rows read their items in place. */
    public fun refresh() {
        notifyDataSetChanged()
    }

    public fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    public final fun filterProducts(
        keyword: String,
        productItemList: List<ProductItemUiModel>
    ) {
        val filteredList = ArrayList<ProductItemUiModel>()
        // An empty keyword keeps every item. Otherwise an item stays when its generatedItemName
        // contains the keyword, ignoring case. For example, "shirt" keeps "Blue Shirt" and drops
        // "Red Cap".
        if (keyword.length > 0) {
            val product = productItemList.filter { item ->
                item.generatedItemName.contains(keyword, true)
            }
            product.map { item -> filteredList.add(item) }
        } else {
            filteredList.addAll(productItemList)
        }
        // Submitting null first empties the list, so the filtered list that follows is inserted
        // fresh instead of being diffed against the old rows. notifyDataSetChanged then redraws
        // everything.
        submitList(null)
        submitList(filteredList.toList())
        notifyDataSetChanged()
    }
}
