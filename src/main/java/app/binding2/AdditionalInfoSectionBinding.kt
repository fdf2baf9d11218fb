/*
 * Wraps the store info page's additional info section so callers reach its empty and filled info
 * layouts and its seven value texts by name. Both inflate overloads end in bind, which is also
 * public for a view inflated elsewhere. bind resolves every child or throws, using missing to
 * build the error.
 */
package app.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.storeinfo.R

/**
 * Views of layout_additional_info_section.xml, the additional info section of the store info page.
 */
class AdditionalInfoSectionBinding(
    private val rootView: ConstraintLayout,
    @JvmField val emptyAdditionalInfoLayout: LinearLayout,
    @JvmField val additionalInfoLayout: LinearLayout,
    @JvmField val brandValue: TextView,
    @JvmField val categoryValue: TextView,
    @JvmField val protectedCategoryValue: TextView,
    @JvmField val offlineStoreCityValue: TextView,
    @JvmField val deliveryTypeValue: TextView,
    @JvmField val offlineStoreValue: TextView,
    @JvmField val onlineStoreValue: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AdditionalInfoSectionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdditionalInfoSectionBinding {
            // The parent is given only for layout params. Attaching is left to the next step so
            // that bind receives the section's own root, not the parent that inflate returns when
            // it attaches.
            val root = inflater.inflate(R.layout.layout_additional_info_section, parent, false)
            if (attachToParent) {
                // The ?. call skips the add when parent is null, so asking to attach with no
                // parent just yields a detached view.
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): AdditionalInfoSectionBinding {
            // Lookups run top to bottom and stop at the first id not found, so only that id is
            // named in the exception.
            val emptyAdditionalInfoLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.empty_additional_info_layout)
                ?: throw missing(root, R.id.empty_additional_info_layout)
            val additionalInfoLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.additional_info_layout)
                ?: throw missing(root, R.id.additional_info_layout)
            val brandValue = ViewBindings.findChildViewById<TextView>(root, R.id.brand_value)
                ?: throw missing(root, R.id.brand_value)
            val categoryValue = ViewBindings.findChildViewById<TextView>(root, R.id.category_value)
                ?: throw missing(root, R.id.category_value)
            val protectedCategoryValue = ViewBindings.findChildViewById<TextView>(root, R.id.protected_category_value)
                ?: throw missing(root, R.id.protected_category_value)
            val offlineStoreCityValue = ViewBindings.findChildViewById<TextView>(root, R.id.offline_store_city_value)
                ?: throw missing(root, R.id.offline_store_city_value)
            val deliveryTypeValue = ViewBindings.findChildViewById<TextView>(root, R.id.delivery_type_value)
                ?: throw missing(root, R.id.delivery_type_value)
            val offlineStoreValue = ViewBindings.findChildViewById<TextView>(root, R.id.offline_store_value)
                ?: throw missing(root, R.id.offline_store_value)
            val onlineStoreValue = ViewBindings.findChildViewById<TextView>(root, R.id.online_store_value)
                ?: throw missing(root, R.id.online_store_value)
            // The root is cast to ConstraintLayout, so bind accepts only this layout's root; any
            // other root type fails with a ClassCastException after all lookups have passed.
            return AdditionalInfoSectionBinding(root as ConstraintLayout, emptyAdditionalInfoLayout, additionalInfoLayout, brandValue, categoryValue, protectedCategoryValue, offlineStoreCityValue, deliveryTypeValue, offlineStoreValue, onlineStoreValue)
        }

        /**
         * Returns the exception instead of throwing it, so each lookup can throw it on the right
         * of the elvis operator. getResourceName gives the id's full name in package:type/entry
         * form.
         */
        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
