package app.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose rows are replaced as a whole with [setItems]; the differences to the shown
 * list are worked out off the main thread with [diffCallback].
 */
abstract class BrandResultAdapter<T, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, VH>(diffCallback) {

    /** Shows [items]; null shows an empty list. The list is copied, so later changes to it are not seen. */
    open fun setItems(items: List<T>?) {
        submitList(items?.toList())
    }
}
