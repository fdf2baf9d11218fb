package callback

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import listener.ItemMoveListener

/** Lets the rows of a vertical list be dragged up and down; each move is reported to [listener]. */
class ReorderItemTouchCallback(private val listener: ItemMoveListener) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        listener.onItemMove?.invoke(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    /** Rows cannot be swiped away. */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun isLongPressDragEnabled(): Boolean = listener.longPressDragEnabled

    override fun isItemViewSwipeEnabled(): Boolean = false
}
