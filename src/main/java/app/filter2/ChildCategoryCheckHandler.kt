package app.filter2

import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel

/**
 * The check listener that an expandable category row hands to its nested child list: a child's
 * check is reported to the row's own adapter listener, and the row is redrawn so that its checkbox
 * follows its children.
 */
class ChildCategoryCheckHandler(
    private val adapter: FilterCategoryAdapter,
    private val holder: FilterCategoryViewHolder
) : (FilterCategoryUiModel, Boolean) -> Unit {

    override fun invoke(category: FilterCategoryUiModel, checked: Boolean) {
        adapter.onCategoryChecked?.invoke(category, checked)
        val position = holder.adapterPosition
        if (position != -1) {
            adapter.notifyItemChanged(position)
        }
    }
}
