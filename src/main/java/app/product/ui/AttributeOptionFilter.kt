/*
 * Acts as the option sheet's two callbacks, chosen by arity. Arity 0 sends the checked options of
 * the current attribute group to the dialog's callback and closes the dialog. Any other arity
 * narrows the shown options to those whose value contains the search bar text.
 */
package app.product.ui

import app.util.toBooleanOrFalse
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel

/**
 * Option sheet actions: 0 submits the selected options of the current attribute,
 * any other value filters the options by the search bar text.
 */
class AttributeOptionFilter(val owner: AttributeSelectionDialog, val arity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                // A missing group at selectedIndex gives an empty list, so the callback still
                // runs.
                val list = owner.viewModel.value.colorGroups[owner.selectedIndex]?.filter { it.isSelected }?.map { option ->
                        AttributeValueUiModel(
                            allowedAttributeCode = option.allowedAttributeCode,
                            attributeCode = option.attributeCode,
                            id = option.id,
                            value = option.value,
                            isNewAdd = option.isNewAdd
                        )
                    } ?: emptyList()
                owner.productViewCallback?.invoke(owner.selectedIndex, list)
                owner.dismiss()
            }
            else -> {
                val searchBar = p1 as Blue3SearchBar
                // Matching is case-sensitive, because ignoreCase is passed as false.
                val list = owner.viewModel.value.colorGroups[owner.selectedIndex]?.filter { option -> option.value.contains(searchBar.text, false) }
                // The adapter's items are replaced only by a non-empty match list; otherwise the
                // previous items stay shown.
                if (list?.isNotEmpty().toBooleanOrFalse()) owner.variantAdapter?.updateItems(list)
            }
        }
        return Unit
    }
}
