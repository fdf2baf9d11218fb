/*
 * Adapts a checkbox callback to FilterCategoryViewHolder.setItemChecked; both mode branches
 * forward only the checked flag and ignore isFromUser.
 */
package app.filter2

class CheckboxListener(
    val owner: FilterCategoryViewHolder,
    val mode: Int,
) : (Boolean, Boolean) -> Unit {
    override fun invoke(checked: Boolean, isFromUser: Boolean) {
        when (mode) {
            0 -> owner.setItemChecked(checked)
            else -> owner.setItemChecked(checked)
        }
    }
}
