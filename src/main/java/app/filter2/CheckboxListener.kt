package app.filter2

import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox

class CheckboxListener(
    val owner: FilterCategoryViewHolder,
    val mode: Int,
) : (GdnCheckbox, Boolean) -> Unit {
    /**
     * Both modes take the same action and forward the checked state to the holder.
     */
    override fun invoke(gdnCheckbox: GdnCheckbox, checked: Boolean) {
        when (mode) {
            0 -> owner.setItemChecked(checked)
            else -> owner.setItemChecked(checked)
        }
    }
}
