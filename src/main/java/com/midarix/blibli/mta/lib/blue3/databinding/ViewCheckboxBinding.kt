/*
 * Maps view_checkbox's views to typed fields for the checkbox widget: inflate builds the root
 * detached and attaches it when asked, then bind finds the box, title and subtitle by id.
 */
package com.midarix.blibli.mta.lib.blue3.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.R

/** Binding of view_checkbox (Blue3Checkbox's content): the box, its label and the helper text below the label. */
class ViewCheckboxBinding private constructor(
    private val rootView: LinearLayout,
    val checkBox: CheckBox,
    val title: TextView,
    val subtitle: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewCheckboxBinding {
            val root = inflater.inflate(R.layout.view_checkbox, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ViewCheckboxBinding {
            // Throws NullPointerException naming the missing id's resource, so a layout that drops
            // one of these ids fails when bound rather than later on use.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // A root that is not a LinearLayout fails this cast with ClassCastException before any
            // lookup runs.
            return ViewCheckboxBinding(view as LinearLayout, find(R.id.checkBox), find(R.id.title), find(R.id.subtitle))
        }
    }
}
