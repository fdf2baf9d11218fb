/*
 * Gives typed access to a product cell's views. inflate inflates the cell unattached, adds it to
 * the parent only when asked, and returns bind's result. bind finds the product image inside the
 * root and wraps both in the binding.
 */
package com.midarix.blibli.mta.share.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.share.R

/**
 * Views of layout_adapter_share_product.xml, one product cell of the shared products list.
 */
class LayoutAdapterShareProductBinding(
    private val rootView: LinearLayout,
    @JvmField val ivProductImage: ImageView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutAdapterShareProductBinding {
            // attachToRoot is false here, so the view returned is the cell's own root, which bind
            // needs, and never the parent.
            val root = inflater.inflate(R.layout.layout_adapter_share_product, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            // When attachToParent is true but the parent is null, the cell is bound without being
            // added anywhere.
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): LayoutAdapterShareProductBinding {
            // The lookup skips the root itself and searches its descendants, so the product image
            // must be nested inside it.
            val ivProductImage = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_product_image)
                ?: throw missing(root, R.id.iv_product_image)
            // Throws ClassCastException if the cell's top view is not a LinearLayout.
            return LayoutAdapterShareProductBinding(root as LinearLayout, ivProductImage)
        }

        /**
         * Turns the id into its resource name for the message, so the failure names the missing
         * view.
         */
        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
