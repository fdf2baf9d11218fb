/*
 * Applies one argument to the fragment according to kind. Kind 0 searches brands with the input
 * field's text, kind 1 replaces the adapter's items, and any other kind writes a formatted count
 * into the binding's text view.
 */
package app.storeinfo.ui

import android.widget.TextView
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField

class NibFieldCallback(private val owner: ActiveBrandBottomSheetFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val input = arg as GdnInputField
                owner.getViewModel().searchBrands(input.getText())
            }
            1 -> {
                // A null list throws at the non-null assertion instead of clearing the adapter.
                val brandItems = arg as List<*>?
                owner.adapter.setItems(brandItems!!)
            }
            else -> {
                val count = arg as Int
                // Requires the view to still be bound; after the binding is released this throws.
                val binding = owner.binding!!
                (binding.countText as TextView).text = owner.getString(2131951848, count)
            }
        }
    }
}
