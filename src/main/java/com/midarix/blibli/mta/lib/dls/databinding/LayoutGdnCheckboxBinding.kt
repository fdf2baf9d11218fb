/*
 * Maps layout_gdn_checkbox's views for the GdnCheckbox widget: inflate builds the root without
 * attaching it and adds it to the parent on request, then bind casts the root and finds the three
 * children by id.
 */
package com.midarix.blibli.mta.lib.dls.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.dls.R

/** Binding of layout_gdn_checkbox (GdnCheckbox): the check box with its title and subtitle. */
class LayoutGdnCheckboxBinding private constructor(
    private val rootView: LinearLayout,
    val checkBox: CheckBox,
    val title: TextView,
    val subtitle: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutGdnCheckboxBinding {
            // Attaching is left to the next line so that bind receives the inflated root itself;
            // inflating with attach on would return the parent instead.
            val root = inflater.inflate(R.layout.layout_gdn_checkbox, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): LayoutGdnCheckboxBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The layout's snake_case ids differ from the field names they fill, for example
            // gdn_checkbox_box fills checkBox, and the arguments follow the constructor's order.
            return LayoutGdnCheckboxBinding(
                view as LinearLayout, find(R.id.gdn_checkbox_box), find(R.id.gdn_checkbox_title), find(R.id.gdn_checkbox_subtitle),
            )
        }
    }
}
