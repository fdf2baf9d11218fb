/*
 * Lists stores with a loader row that AdapterExtensions shows while more results load. Every item
 * is a StoreLoadMoreUiModel, and its loader flag separates the loader row from real stores. A real
 * row shows the store code and name through a formatted string resource. A click on the row
 * forwards that store to the StoreSearchListener.
 */
package app.ui.adapter

import app.account.ui.StoreSearchListener
import app.dashboard.DashboardClickListener
import base.AdapterExtensions
import com.midarix.blibli.mta.user.model.StoreLoadMoreUiModel
import databinding.ItemLayoutStoreLoadMoreBinding
import recycler.BaseViewHolder
import app.layout.InflateHelper as CalendarRepository
import android.view.ViewGroup
import android.widget.TextView
import java.util.ArrayList
import com.midarix.blibli.mta.R

class StoreLoadMoreAdapter(
    val items: ArrayList<Any>,
    val listener: StoreSearchListener) : AdapterExtensions<Any?, BaseViewHolder>(items) {
    override fun createLoadingItem(): Any = StoreLoadMoreUiModel().also {
        it.loader = true
    }

    /**
     * Every item, not only the loader, must be a StoreLoadMoreUiModel, or this cast throws.
     */
    override fun isLoadingItem(position: Int): Boolean {
        return (items[position] as StoreLoadMoreUiModel).loader
    }

    /**
     * The inflated root must be a TextView, because the same view is passed as both the binding
     * root and its text view. A null inflate result throws with "rootView".
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup): BaseViewHolder {
        val view = CalendarRepository.inflate(
            viewGroup, "viewGroup", R.layout.item_layout_store_load_more, viewGroup, false
        ) ?: throw NullPointerException("rootView")
        val textView = view as TextView
        val binding = ItemLayoutStoreLoadMoreBinding(textView, textView)

        return StoreLoadMoreHolder(binding)
    }

    override fun bindItem(
        viewHolder: BaseViewHolder,
        item: Any?,
        position: Int
    ) {
        val storeLoadMore = item as StoreLoadMoreUiModel
        (viewHolder as StoreLoadMoreHolder).run {
            val store = storeLoadMore.storeUiModel
            val label = binding.textView.run {
                // The string resource receives the store code as its first format argument and the
                // name as its second.
                resources.getString(R.string.text_account_store_content, store.code, store.name)
            }

            binding.textView.text = label

            // A fresh listener is set on each bind, so a recycled row reports the store it
            // currently shows.
            itemView.setOnClickListener(
                DashboardClickListener(2, listener, store)
            )
        }
    }
}
