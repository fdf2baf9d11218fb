package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Common holder type of the app's list adapters; each row kind subclasses it with its own binding.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The row kind the adapter gave this holder when it was created. */
    val viewType: Int
        get() = itemViewType

    /** This row's position in its own adapter (inside a ConcatAdapter too), or NO_POSITION. */
    fun position(): Int = bindingAdapterPosition
}
