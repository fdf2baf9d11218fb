/*
 * Turns layout_store_detail_section into a holder of its nine text views, so callers can set the
 * store fields without repeated lookups. The one-argument inflate passes a null parent and false
 * to the three-argument form. That form inflates detached, adds the root to parent only when
 * asked, then hands it to bind, which resolves the ids one by one and stops at the first missing
 * view.
 */
package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.storeinfo.R

/**
 * Views of layout_store_detail_section.xml, the store detail section of the store info page.
 */
class StoreDetailSectionBinding(
    private val rootView: ConstraintLayout,
    @JvmField val storeIdHasValue: TextView,
    @JvmField val storeTypeValue: TextView,
    @JvmField val storeTypeHasValue: TextView,
    @JvmField val storeAddressValue: TextView,
    @JvmField val storeBibliPicHasValue: TextView,
    @JvmField val storeBibliPicPhoneValue: TextView,
    @JvmField val storeNameBrandHasValue: TextView,
    @JvmField val storeNumberHasValue: TextView,
    @JvmField val storeHasEditValue: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): StoreDetailSectionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StoreDetailSectionBinding {
            // Inflating with false returns the layout's own root. With true, inflate would return
            // the parent instead and bind would search the wrong tree, which is why attaching is
            // done separately through addView.
            val root = inflater.inflate(R.layout.layout_store_detail_section, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): StoreDetailSectionBinding {
            // The lookups run in constructor order and the first absent id throws, so later ones
            // are never checked. For example, if store_type_value and store_address_value were
            // both missing, the error names only store_type_value.
            val storeIdHasValue = ViewBindings.findChildViewById<TextView>(root, R.id.store_id_has_value)
                ?: throw missing(root, R.id.store_id_has_value)
            val storeTypeValue = ViewBindings.findChildViewById<TextView>(root, R.id.store_type_value)
                ?: throw missing(root, R.id.store_type_value)
            val storeTypeHasValue = ViewBindings.findChildViewById<TextView>(root, R.id.store_type_has_value)
                ?: throw missing(root, R.id.store_type_has_value)
            val storeAddressValue = ViewBindings.findChildViewById<TextView>(root, R.id.store_address_value)
                ?: throw missing(root, R.id.store_address_value)
            val storeBibliPicHasValue = ViewBindings.findChildViewById<TextView>(root, R.id.store_bibli_pic_has_value)
                ?: throw missing(root, R.id.store_bibli_pic_has_value)
            val storeBibliPicPhoneValue = ViewBindings.findChildViewById<TextView>(root, R.id.store_bibli_pic_phone_value)
                ?: throw missing(root, R.id.store_bibli_pic_phone_value)
            val storeNameBrandHasValue = ViewBindings.findChildViewById<TextView>(root, R.id.store_name_brand_has_value)
                ?: throw missing(root, R.id.store_name_brand_has_value)
            val storeNumberHasValue = ViewBindings.findChildViewById<TextView>(root, R.id.store_number_has_value)
                ?: throw missing(root, R.id.store_number_has_value)
            val storeHasEditValue = ViewBindings.findChildViewById<TextView>(root, R.id.store_has_edit_value)
                ?: throw missing(root, R.id.store_has_edit_value)
            // The cast assumes the layout's top element is a ConstraintLayout. Anything else
            // throws ClassCastException here, after all nine lookups have already passed.
            return StoreDetailSectionBinding(root as ConstraintLayout, storeIdHasValue, storeTypeValue, storeTypeHasValue, storeAddressValue, storeBibliPicHasValue, storeBibliPicPhoneValue, storeNameBrandHasValue, storeNumberHasValue, storeHasEditValue)
        }

        /**
         * getResourceName turns the id into its full package:type/entry name for the message, so
         * the id must exist in these resources.
         */
        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
