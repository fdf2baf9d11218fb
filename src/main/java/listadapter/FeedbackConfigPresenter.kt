package listadapter

import androidx.recyclerview.widget.RecyclerView
import recycler.BaseViewHolder

/** Base of the list adapters that show [items]; each names itself for the logs through [getLogName]. */
abstract class FeedbackConfigPresenter(val items: MutableList<*>) : RecyclerView.Adapter<BaseViewHolder>() {

    abstract fun getLogName(): String

    override fun getItemCount(): Int = items.size
}
