/*
 * Handles callbacks from BrandBottomSheetFragment as a one-argument function, and the meaning of
 * the argument depends on action. Action 0 sends the adapter's selected brands to the parent and
 * dismisses, 1 loads a list into the adapter, 2 shows or hides stvRequestBrand, and any other
 * value starts a brand search from a text field.
 */
package app.storeinfo.ui

import android.view.View
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

class BrandRequestCallbacks(
    private val owner: BrandBottomSheetFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (action) {
            0 -> {
                // toList takes one snapshot, so both parent updates receive the same list; without
                // a parentListener the sheet is still dismissed.
                val selected = brandAdapter(owner).selectedBrands.toList()

                owner.parentListener?.let {
                    it.getViewModel().brandsLiveData.setValue(selected)
                    it.getViewModel().updateSelectedBrands(selected)
                }

                owner.dismiss()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p as List<Any>?
                brandAdapter(owner).setData(list!!)
            }
            2 -> {
                val isVisible = p as Boolean
                val binding = owner.binding!!
                binding.stvRequestBrand.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
            }
            else -> {
                val field = p as Blue3TextField
                val text = field.getText()
                // Searching starts at two characters: "a" does nothing and "ab" calls
                // searchBrands.
                if (text.length >= 2) {
                    owner.getViewModel().searchBrands(text)
                }
            }
        }
    }


    private fun brandAdapter(owner: BrandBottomSheetFragment) = owner.adapter.value
}
