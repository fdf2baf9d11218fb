/*
 * Gives typed access to the share image cell's one view. inflate inflates the cell without
 * attaching it, optionally adds it to the parent, and hands it to bind. bind finds the overlay
 * image view among the root's descendants and wraps it together with the root.
 */
package com.midarix.blibli.mta.share.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.base.root.core.ui.image.OverlayImageView
import com.midarix.blibli.mta.share.R

/**
 * Views of layout_adapter_share_image.xml, one cell of the share images grid.
 */
class LayoutAdapterShareImageBinding(
    private val rootView: LinearLayout,
    @JvmField val overlayImageView: OverlayImageView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutAdapterShareImageBinding {
            // Inflating unattached makes the call return the cell root itself; adding it to the
            // parent afterwards is then up to attachToParent.
            val root = inflater.inflate(R.layout.layout_adapter_share_image, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            // A null parent with attachToParent true still returns a binding, just one whose root
            // has not been added anywhere.
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): LayoutAdapterShareImageBinding {
            // Only views below root's children are searched, so the image must be nested inside
            // the root LinearLayout.
            val overlayImageView = ViewBindings.findChildViewById<OverlayImageView>(root, R.id.overlay_image_view)
                ?: throw missing(root, R.id.overlay_image_view)
            // The cast throws if the layout's top view is not a LinearLayout.
            return LayoutAdapterShareImageBinding(root as LinearLayout, overlayImageView)
        }

        /**
         * Names the absent view by its full resource name so the failure points at the layout
         * entry.
         */
        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
