package brandbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox

/** View binding of one row of the seller's brand and category pickers: a labelled checkbox. */
class ListItemSellerBrandsBinding private constructor(
    private val rootView: View,
    val brandsCheckbox: Blue3Checkbox,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Inflates a row for [parent] without attaching it; the list attaches its rows itself. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ListItemSellerBrandsBinding {
            val root = inflater.inflate(R.layout.list_item_seller_brands, parent, false)
            return ListItemSellerBrandsBinding(root, root.findViewById<Blue3Checkbox>(R.id.brands_checkbox)!!)
        }
    }
}
