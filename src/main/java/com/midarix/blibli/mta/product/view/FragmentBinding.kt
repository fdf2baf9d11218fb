package com.midarix.blibli.mta.product.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.midarix.blibli.mta.R

/**
 * The pre-order availability sheet's views (PreOrderAvailabilityBottomSheet): the tabs it fills with
 * the order types.
 */
class FragmentBinding(
    private val rootLayout: LinearLayout,
    val tabLayout: TabLayout,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    companion object {
        /** Throws with the resource name when a required view is missing from the layout. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentBinding {
            val view = inflater.inflate(R.layout.bottom_sheet_pre_order_availability, null, false)
            val tabs = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_layout))
            return FragmentBinding(view as LinearLayout, tabs)
        }
    }
}
