package app.product.variant

import com.google.android.material.chip.Chip
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ColorGroupUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel

/**
 * The colour attribute row's chips for ColorGroupAdapter: each colour of a family becomes the row's
 * removable chip (AttributeChipViewHolder.createChip, as the other attribute rows make theirs),
 * counted over all families' colours and placed by its index among the attribute's values.
 */
class ColorGroupSelectionListener(
    private val required: Boolean,
    private val adapter: VariantFieldsAdapter,
    private val holder: AttributeChipViewHolder,
    private val colorGroups: List<ColorGroupUiModel>
) : (AttributeValueUiModel) -> Chip {
    override fun invoke(value: AttributeValueUiModel): Chip {
        val attribute = adapter.currentList[holder.bindingAdapterPosition] as ProductAttributeUiModel
        val colorCount = colorGroups.sumOf { it.colorAttributes.size }
        return holder.createChip(Pair(required, colorCount), value, attribute.attributeValues.indexOf(value))
    }
}
