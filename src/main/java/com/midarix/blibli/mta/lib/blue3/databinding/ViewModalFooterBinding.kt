/*
 * Maps view_modal_footer's views for the modal footer widget; only bind is offered, so the caller
 * inflates the layout and passes its root, which must be a ConstraintLayout.
 */
package com.midarix.blibli.mta.lib.blue3.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Binding of view_modal_footer (Blue3ModalFooter's content): the footer, its two buttons (in a flexbox row)
 * and the frame that takes a custom layout in their place.
 */
class ViewModalFooterBinding private constructor(
    private val rootView: ConstraintLayout,
    val clModalFooter: ConstraintLayout,
    val buttonPrimary: Blue3Button,
    val buttonSecondary: Blue3Button,
    val customLayout: FrameLayout,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ViewModalFooterBinding {
            // Each lookup returns the type of the constructor parameter it fills, and a missing id
            // throws NullPointerException with that id's resource name.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root is passed twice, so clModalFooter is the root itself; the two buttons and
            // the custom frame are found beneath it.
            return ViewModalFooterBinding(
                view as ConstraintLayout,
                view,
                find(R.id.buttonPrimary),
                find(R.id.buttonSecondary),
                find(R.id.customLayout),
            )
        }
    }
}
