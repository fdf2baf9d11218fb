package base

import androidx.recyclerview.widget.RecyclerView
import recycler.BaseViewHolder

/** List adapter over a fixed list of rows; subclasses create and bind the rows. */
abstract class BaseListAdapter(val items: MutableList<*>) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun getItemCount(): Int = items.size

    /** Name of the adapter in log lines. */
    abstract fun getAdapterName(): String
}
