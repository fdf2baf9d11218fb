package app.product.ui

import androidx.core.view.isVisible
import app.ui.binding7.LayoutFormBinding

/**
 * The (checked, valid) listener of the additional-info sheet's "enter a different category" checkbox, which the
 * sheet builds under the name ActionDispatcher (kind 5; the (sku, checked) ActionDispatcher is another class).
 * The section the checkbox stands for (layoutThree: its text field and chips) is shown while it is ticked, as the
 * sheet sets both together from the saved list (StoreInfoCallback kind 16).
 */
class CategoryCheckToggle(private val binding: LayoutFormBinding?, private val kind: Int) : (Boolean, Boolean) -> Unit {

    override fun invoke(checked: Boolean, valid: Boolean) {
        when (kind) {
            5 -> binding!!.layoutThree.isVisible = checked
        }
    }
}
