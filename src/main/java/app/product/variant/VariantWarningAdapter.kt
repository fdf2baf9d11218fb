/*
 * Shows one table row per warning, with the variant name and a message that prefers mappedMessage
 * unless it is blank. The last row gets bottom-rounded backgrounds. Other rows get back the
 * default backgrounds that onCreateViewHolder saved in each view's tag. The diff callback comes
 * from the caller.
 */
package app.product.variant

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.device.CursorUtils
import com.midarix.blibli.mta.product.model.VariantWarningUiModel
import g4.BaseViewHolder
import g4.BrandResultAdapter
import g4.DiffItemCallback

class VariantWarningAdapter(diffUtil: DiffItemCallback) : BrandResultAdapter(diffUtil) {

    companion object {
        val DIFF_CALLBACK = MultiTypeDiffCallback(13)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Any other holder type throws ClassCastException here, and a null item leaves the row
        // unbound.
        val rowHolder = holder as TableRowViewHolder
        (getItem(position) as VariantWarningUiModel?)?.let { variantName ->
            val isLast = position == currentList.size - 1
            with(rowHolder.binding) {
                tvProductName.text = variantName.name
                val mappedMessage = variantName.mappedMessage
                // isBlank treats both an empty and a whitespace-only mappedMessage as absent.
                val message = if (mappedMessage.isBlank()) {
                    variantName.message
                } else {
                    mappedMessage
                }
                tvProductDescription.text = message

                if (isLast) {
                    val ctx = root.context
                    tvProductName.background =
                        CursorUtils.getDrawableFromResId(ctx, R.drawable.shape_left_bottom_rounded)
                    tvProductDescription.background =
                        CursorUtils.getDrawableFromResId(ctx, R.drawable.shape_right_bottom_rounded)
                } else {
                    // A recycled holder that was once the last row would keep its rounded shapes,
                    // so the saved defaults are put back here.
                    tvProductName.background = tvProductName.tag as Drawable?
                    tvProductDescription.background = tvProductDescription.tag as Drawable?
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.table_row_variant_name_warning_name, parent, false)
        val binding = TableRowVariantNameWarningNameBinding.bind(view)
        // The tag keeps the layout's own background, which is the only place bind can restore it
        // from.
        binding.tvProductName.tag = binding.tvProductName.background
        binding.tvProductDescription.tag = binding.tvProductDescription.background
        return TableRowViewHolder(binding)
    }
}
