/*
 * Binds PaginationModel items to page-number buttons in a RecyclerView. The list is diffed through
 * a shared item callback held in the companion. Each bind styles the button by whether the item is
 * the current page, sets its label, and sends taps on any other page to onPageClick. The same
 * handler is also passed into each PageViewHolder.
 */
package app.pagination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.activity.MultiActionHandler
import app.product.variant.MultiTypeDiffCallback
import com.midarix.blibli.mta.R

class PageNumberAdapter(
    private val onPageClick: MultiActionHandler
) : ListAdapter<PaginationModel, PageViewHolder>(diffCallback as androidx.recyclerview.widget.DiffUtil.ItemCallback<PaginationModel>) {
    companion object {
        private val diffCallback = MultiTypeDiffCallback(18)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val pageViewHolder = holder
        val item = getItem(position)
        // The current page gets its own text appearance and background and a null click listener,
        // so tapping it does nothing. Clearing the listener also drops one left on a recycled
        // holder that last showed another page.
        if (item.isCurrentPage) {
            pageViewHolder.binding.button.setTextAppearance(/* resId= */ 2132017574)
            pageViewHolder.binding.button.setBackgroundResource(/* resId= */ 2131233529)
            pageViewHolder.binding.button.setOnClickListener(null)
        } else {
            pageViewHolder.binding.button.setTextAppearance(/* resId= */ 2132017570)
            pageViewHolder.binding.button.setBackgroundResource(/* resId= */ 2131233525)
            pageViewHolder.binding.button.setOnClickListener { onPageClick(item) }
        }
        // The label is set on every bind because a recycled holder still shows the number of
        // whatever page it held before.
        pageViewHolder.binding.button.setText(item.pageNumber.toString())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_page_number, parent, false)
        return PageViewHolder(inflate, onPageClick)
    }
}
