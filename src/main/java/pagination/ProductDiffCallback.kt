/*
 * Tells ListAdapter how to compare product rows. Two items count as the same row when their
 * generatedItemName values are equal. Whether a row's contents changed is decided by a check
 * picked from the ViewType. Both old and new items must be ProductItemUiModel, or the casts throw.
 */
package pagination

import category.ViewType
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.recyclerview.widget.DiffUtil

public class ProductDiffCallback(
    public val type: ViewType
) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as ProductItemUiModel).generatedItemName == (newItem as ProductItemUiModel).generatedItemName

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldProduct = oldItem as ProductItemUiModel
        val newProduct = newItem as ProductItemUiModel
        // Ordinals 0 and 1 compare basic info, and every other ordinal compares other info. A
        // change outside the chosen check therefore does not redraw the row.
        return when(type.ordinal) {
            0 -> newProduct.isBasicInfoSame(oldProduct)
            1 -> newProduct.isBasicInfoSame(oldProduct)
            else -> newProduct.isOtherInfoSame(oldProduct)
        }
    }
}
