package baseadapter

import androidx.recyclerview.widget.RecyclerView
import recycler.BaseViewHolder

/**
 * List adapter over the given rows; subclasses create and bind the rows and read and change the
 * rows through [items].
 */
abstract class BaseRecyclerAdapter<T>(val items: MutableList<T>) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun getItemCount(): Int = items.size

    /** Name of the adapter in log lines. */
    abstract fun getAdapterName(): String
}
