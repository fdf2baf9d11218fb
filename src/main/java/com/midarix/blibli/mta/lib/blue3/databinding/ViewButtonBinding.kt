/*
 * Gives the button widget typed access to view_button's views: inflate builds the layout and hands
 * its root to bind, which casts it and finds each child by id, throwing when one is missing.
 */
package com.midarix.blibli.mta.lib.blue3.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.midarix.blibli.mta.lib.blue3.R

/**
 * Binding of view_button (Blue3Button's content): the clickable container, the row with the icon and the
 * text, and the loading animation shown in their place.
 */
class ViewButtonBinding private constructor(
    private val rootView: LinearLayout,
    val btnContainer: LinearLayout,
    val llButton: LinearLayout,
    val ivIcon: ImageView,
    val tvText: TextView,
    val lavLoading: LottieAnimationView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewButtonBinding {
            // Not attached here, so the result is the layout's own root rather than the parent,
            // which bind needs; the parent still supplies the layout params.
            val root = inflater.inflate(R.layout.view_button, parent, false)
            // A null parent skips attaching without any error.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ViewButtonBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root fills both rootView and btnContainer, so the container is the root itself
            // and is not looked up.
            return ViewButtonBinding(
                view as LinearLayout,
                view,
                find(R.id.llButton),
                find(R.id.ivIcon),
                find(R.id.tvText),
                find(R.id.lavLoading),
            )
        }
    }
}
