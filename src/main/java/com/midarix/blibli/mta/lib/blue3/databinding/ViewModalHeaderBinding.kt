/*
 * Maps view_modal_header's views for the modal header widget; bind is the only entry point, taking
 * a root the caller has already inflated and finding the icon, label, action group, text action
 * and custom frame by id.
 */
package com.midarix.blibli.mta.lib.blue3.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.R

/**
 * Binding of view_modal_header (Blue3ModalHeader's content): the close icon, the label, the action
 * group with its text action, and the frame that takes a custom layout.
 */
class ViewModalHeaderBinding private constructor(
    private val rootView: ConstraintLayout,
    val icon: ImageView,
    val label: TextView,
    val groupActionHeader: LinearLayout,
    val tvTextAction: TextView,
    val customLayout: FrameLayout,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ViewModalHeaderBinding {
            // If any of the five ids is missing, bind throws NullPointerException naming it.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Every field here is a looked-up child; the root is kept only as rootView and must be
            // a ConstraintLayout, or the cast throws.
            return ViewModalHeaderBinding(
                view as ConstraintLayout,
                find(R.id.icon),
                find(R.id.label),
                find(R.id.groupActionHeader),
                find(R.id.tvTextAction),
                find(R.id.customLayout),
            )
        }
    }
}
