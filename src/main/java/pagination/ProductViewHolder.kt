/*
 * Base holder for product rows, bound to its ProductAdapter. Subclasses bind an item and supply a
 * context and a RecyclerView. select and isSelected treat the adapter's selectedPosition as the
 * one selected row. withValidPosition runs work only while the holder maps to an adapter item.
 */
package pagination

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

public abstract class ProductViewHolder(
    public final val adapter: ProductAdapter,
    view: View
) : ProductFieldHolder(view) {
    public abstract val context: Context

    public abstract val recyclerView: RecyclerView

    public abstract fun bind(productItem: ProductItemUiModel)

    public final fun select() {
        val prevPosition = adapter.selectedPosition
        // Selecting the already selected row does nothing. Otherwise the index moves to this row,
        // and only the previously selected row is redrawn by this method.
        if (prevPosition == bindingAdapterPosition) {
            return
        }
        adapter.selectedPosition = bindingAdapterPosition
        adapter.notifyItemChanged(prevPosition)
    }

    public final fun isSelected(): Boolean = bindingAdapterPosition == adapter.selectedPosition

    /** Redraws every row of the adapter but [position] (a nested selection moved to that row). */
    public fun notifyItemsOtherThan(position: Int) {
        // Notifies each index from 0 up to itemCount minus 1 except position, one call per row.
        for (index in 0 until adapter.itemCount) {
            if (index != position) adapter.notifyItemChanged(index)
        }
    }

    public final fun withValidPosition(block: (Int) -> Unit) {
        // NO_POSITION means the holder no longer maps to an adapter item, so the block is skipped.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        try {
            block(bindingAdapterPosition)
        } catch (e: Exception) {
            adapter.logger.e("Failed validate BindingAdapterPosition", e)
        }
    }

    /**
     * Formats text as currency through AppUtils, using this holder's context.
     */
    public final fun localize(text: String): String = AppUtils.formatAsCurrency(context, text)
}
