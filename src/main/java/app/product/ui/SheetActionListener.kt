package app.product.ui

import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel

/**
 * The variant defining-attribute sheet's actions, as its stays-out twin AttributeOptionFilter does them: kind 0 (the
 * save button) submits the selected options of the current attribute and closes the sheet; kind 1 (the search bar's
 * debounced text) shows the options whose value contains the text.
 */
class SheetActionListener(
    private val sheet: VariantDefiningAttributeSheet,
    private val kind: Int,
) : () -> Unit, (String) -> Unit {

    /** Kind 0: the save button. */
    override fun invoke() {
        // Only options still marked selected in the current group are sent, and a missing group
        // sends an empty list rather than skipping the callback.
        val list = sheet.viewModel.colorGroups[sheet.selectedIndex]?.filter { it.isSelected }?.map { option ->
            AttributeValueUiModel(
                allowedAttributeCode = option.allowedAttributeCode,
                attributeCode = option.attributeCode,
                id = option.id,
                value = option.value,
                isNewAdd = option.isNewAdd
            )
        } ?: emptyList()
        // The sheet closes after the callback even when the submitted list is empty.
        sheet.productViewCallback?.invoke(sheet.selectedIndex, list)
        sheet.dismiss()
    }

    /** Kind 1: the search text. */
    override fun invoke(text: String) {
        // Case-sensitive substring match against the search text.
        val list = sheet.viewModel.colorGroups[sheet.selectedIndex]?.filter { option -> option.value.contains(text, false) }
        // A search with no match keeps the previous list shown instead of clearing it.
        if (!list.isNullOrEmpty()) sheet.variantAdapter?.submitList(list)
    }
}
