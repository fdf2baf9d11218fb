/*
 * Binds each item as a color group card: the container is cleared, a header with the family name
 * and a swatch is added, then one closable chip per attribute. The swatch color comes from the
 * first attribute's selected color hex, and the oval drawable is used when that hex is null or
 * cannot be parsed. Chip close clicks go to the listener of the adapter reached through the
 * holder. Only CardViewHolder instances are bound, and onCreateViewHolder creates only those.
 */
package app.product.variant

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.CardBinding
import app.device.CursorUtils
import app.room.dao.ChatRoomStateHolder
import com.midarix.blibli.mta.shared.product.model.productcreation.ColorGroupUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.SelectedColorUiModel
import com.google.android.material.chip.Chip
import g4.BaseViewHolder
import g4.BrandResultAdapter

/**
 * Adapter for attribute chips grouped by color family.
 */
class AttributeAdapter (
    val listener: VariantListLambda,
    val parentWidth: Int
) : BrandResultAdapter(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = MultiTypeDiffCallback(12)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is CardViewHolder) {
            val item = getItem(position) as ColorGroupUiModel
            val binding = holder.binding
            // Recycled holders still hold the previous group's header and chips, so without this
            // clear the views would pile up on every rebind.
            binding.ccColorGroup.removeAllViews()

            val header = ColorGroupHeaderItemBinding
                .inflate(LayoutInflater.from(binding.root.context), null, false)
            header.tvCb.text = item.colorGroupFamilyName

            // first() throws NoSuchElementException when colorAttributes is empty, and only the
            // first attribute's selection decides the swatch.
            val selectedColor: SelectedColorUiModel? =
                item.colorAttributes
                    .first()
                    .selectedColorAttributeUiModel
            val colorHex = selectedColor?.colorHex

            if (colorHex != null) {
                // Color.parseColor throws IllegalArgumentException on an unknown format; for
                // example "#FF0000" parses, while a malformed string falls through to the oval
                // drawable.
                try {
                    header.sivBox.setBackgroundColor(Color.parseColor(colorHex))
                } catch (e: Exception) {
                    header.sivBox.background = CursorUtils
                        .getDrawableFromResId(binding.root.context, R.drawable.bg_oval)
                }
            } else {
                header.sivBox.background = CursorUtils
                    .getDrawableFromResId(binding.root.context, R.drawable.bg_oval)
            }
            binding.ccColorGroup.addView(header.root)

            for (attribute in item.colorAttributes) {
                val chipView = LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.chip_variant_value_item, null, false) as Chip

                chipView.apply {
                    text = attribute.value
                    ellipsize = TextUtils.TruncateAt.END
                    isCloseIconVisible = true
                    isCheckable = false
                    isEnsureMinTouchTargetSize = false
                    // Integer math multiplies before dividing, so for parentWidth 1079 the base is
                    // 4316 / 5 = 863 pixels, and the radius is converted from dp before it is
                    // subtracted.
                    maxWidth = holder.parentAdapter.parentWidth * 4 / 5 -
                            ChatRoomStateHolder.dpToPx(holder.radius)
                    // Each listener captures its own attribute from this loop iteration, so
                    // closing a chip reports that chip's attribute.
                    setOnCloseIconClickListener {
                        holder.parentAdapter.listener.onChipCloseListener(attribute)
                    }
                }
                binding.ccColorGroup.addView(chipView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is ignored, and the holder gets this adapter so that binding can read
        // parentWidth and listener from it.
        CardBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            return CardViewHolder(this@AttributeAdapter, this)
        }
    }
}
