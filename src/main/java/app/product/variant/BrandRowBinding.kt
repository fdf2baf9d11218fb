package app.product.variant

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * A brand row of BrandListAdapter (layout_brand_list_adapter): the clickable row, the brand name, the
 * not-yet-approved badge, the disabled label and the container shown for the active (picked) brand. Its own
 * binding, split from the grab-bag attribute.AttributeItemBinding (the voucher rows' slots).
 */
class BrandRowBinding(
    val rootLayout: LinearLayout,
    val brandNameView: TextView,
    val container: View,
    val approvedBadge: View,
    val disabledLabel: View,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    companion object {
        /** Throws with the resource name when a required view is missing from the row. */
        @JvmStatic
        fun bind(view: View): BrandRowBinding = BrandRowBinding(
            view as LinearLayout,
            required(view, R.id.brand_row_name),
            required(view, R.id.brand_row_container),
            required(view, R.id.brand_row_approved_badge),
            required(view, R.id.brand_row_disabled_label),
        )

        private fun <T : View> required(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
