package app.filterbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Views of bottom_sheet_product_filter_or_delete_option.xml, the in-process product's option sheet
 * (ProductFilterOrDeleteOptionBottomSheetFragment): [primary] the after-save option, [secondary] the
 * appeal/delete option and [tertiary] the appeal info text under it.
 */
class ProductFilterBinding(
    private val rootView: LinearLayout,
    @JvmField val primary: TextView,
    @JvmField val secondary: TextView,
    @JvmField val tertiary: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductFilterBinding =
            bind(inflater.inflate(R.layout.bottom_sheet_product_filter_or_delete_option, null, false))

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): ProductFilterBinding {
            fun find(id: Int): TextView = ViewBindings.findChildViewById<TextView>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ProductFilterBinding(
                root as LinearLayout,
                find(R.id.filter_or_delete_primary),
                find(R.id.filter_or_delete_secondary),
                find(R.id.filter_or_delete_tertiary),
            )
        }
    }
}
