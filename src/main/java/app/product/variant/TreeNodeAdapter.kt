package app.product.variant

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding6.CategoryTreeItemBinding
import com.midarix.blibli.mta.lib.model.collection.TreeNode

/**
 * Holder of one category tree row of [owner]; a row with children opens and closes its nested
 * list of child categories.
 */
class TreeNodeAdapter(
    val owner: CategoryTreeAdapter,
    val binding: CategoryTreeItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Title or arrow click on a row with children: remembers the clicked position in the
     * adapter's model and opens or closes the row's child list.
     */
    fun toggleNode(node: TreeNode<*>, recyclerView: RecyclerView, arrow: ImageView, position: Int) {
        owner.model.clickedIndex = position
        toggle(recyclerView, arrow)
    }

    companion object {
        /** Shows a hidden child list with the arrow turned up, and hides a shown one with the arrow down. */
        fun toggle(recyclerView: RecyclerView, arrow: ImageView) {
            if (recyclerView.visibility == View.VISIBLE) {
                recyclerView.visibility = View.GONE
                arrow.rotation = 0f
            } else {
                recyclerView.visibility = View.VISIBLE
                arrow.rotation = 180f
            }
        }
    }
}
