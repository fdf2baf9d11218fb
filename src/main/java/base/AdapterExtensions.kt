package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.R

/**
 * Base of the app's paged list adapters: the rows come from [adapterItems], and while the next
 * page loads one placeholder item (made by [createLoadingItem]) sits at the end of the list and
 * is drawn as a loading row instead of a normal row.
 *
 * A subclass builds its own rows ([onCreateViewHolder] with the parent only), tells which
 * positions hold the placeholder ([isLoadingItem]) and binds the other rows ([bindItem]).
 * The list is the caller's own list, so items it adds later show up here after a notify call.
 */
abstract class AdapterExtensions<T, VH : RecyclerView.ViewHolder>(
    adapterItems: MutableList<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The caller's list; the placeholder item is added to it and taken out again. */
    @Suppress("UNCHECKED_CAST")
    private val adapterItems: MutableList<Any?> = adapterItems as MutableList<Any?>

    /** Builds the holder of a normal row. */
    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    /** The placeholder item appended while the next page loads. */
    abstract fun createLoadingItem(): Any?

    /** True when the item at [position] is the loading placeholder. */
    abstract fun isLoadingItem(position: Int): Boolean

    /** Binds a normal row. */
    abstract fun bindItem(holder: VH, item: T, position: Int)

    override fun getItemCount(): Int = adapterItems.size

    override fun getItemViewType(position: Int): Int =
        if (isLoadingItem(position)) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_LOADING) {
            LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_adapter, parent, false)
            )
        } else {
            onCreateViewHolder(parent)
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has nothing to bind.
        if (holder is LoadingViewHolder) return
        bindItem(holder as VH, adapterItems[position] as T, position)
    }

    /** Appends the loading placeholder, unless the list already ends with one. */
    fun showLoadMore() {
        if (adapterItems.isNotEmpty() && isLoadingItem(adapterItems.size - 1)) return
        adapterItems.add(createLoadingItem())
        notifyItemInserted(adapterItems.size - 1)
    }

    /** Removes the loading placeholder from the end of the list, if it is there. */
    fun hideLoadMore() {
        val last = adapterItems.size - 1
        if (last >= 0 && isLoadingItem(last)) {
            adapterItems.removeAt(last)
            notifyItemRemoved(last)
        }
    }

    /** [showLoadMore] under the name the brand sheet calls (BrandBottomSheetFragment). */
    fun addLoadingItem() = showLoadMore()

    /** [hideLoadMore] under the name the brand sheet calls. */
    fun removeLoadingItem() = hideLoadMore()

    /** [showLoadMore] under the name the settlement list calls (SettlementSummaryFragment). */
    fun showLoading() = showLoadMore()

    /** [hideLoadMore] under the name the settlement list calls. */
    fun hideLoading() = hideLoadMore()

    /** Appends the next page's rows to the list (the settlement list's name for it). */
    fun addAllElement(items: List<*>) {
        val start = adapterItems.size
        adapterItems.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    /** Shows [items] in place of the rows: [submitList] under the name the settlement list calls. */
    fun setNewDataSet(items: List<*>) = submitList(items)

    /**
     * Shows [items] as the rows: the adapter's list takes their contents, unless it is that same
     * list (the store screen appends a page to its list and hands it in again), then redraws.
     */
    fun submitList(items: List<*>) {
        if (items !== adapterItems) {
            adapterItems.clear()
            adapterItems.addAll(items)
        }
        notifyDataSetChanged()
    }

    /** Holder of the loading row. */
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1

        @JvmStatic
        fun showLoadMore(adapter: AdapterExtensions<*, *>) = adapter.showLoadMore()

        @JvmStatic
        fun hideLoadMore(adapter: AdapterExtensions<*, *>) = adapter.hideLoadMore()
    }
}
