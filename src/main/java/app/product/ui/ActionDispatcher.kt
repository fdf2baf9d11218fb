package app.product.ui

import app.promo2.AddProductFragment

/**
 * Two-argument callback (SKU, checked) shared by call sites; [kind] selects the behaviour and
 * [target] holds the captured receiver. AddProductFragment builds it under the name ProductActionDispatcher.
 */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<String?, Boolean, Unit> {

    override fun invoke(sku: String?, checked: Boolean) {
        when (kind) {
            23 -> {
                // One product row ticked on the add-product page: the selected SKU set follows the row,
                // then the count, the next button and the select-all box are brought up to date.
                val fragment = target as AddProductFragment
                if (sku != null) {
                    if (checked) fragment.selectedSkus.add(sku) else fragment.selectedSkus.remove(sku)
                }
                fragment.updateSelectedCount()
                fragment.updateNextButton()
                fragment.updateSelectAllCheckbox()
            }
        }
    }
}
