/*
 * Gives typed access to a promotion cell's three views. inflate builds the cell unattached,
 * optionally adds it to the parent, and hands it to bind. bind looks up the container, image and
 * name in that order and throws at the first one missing. Both the root and container are
 * LinearLayouts, but they are separate views: the container must be nested below the root.
 */
package com.midarix.blibli.mta.share.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.share.R

/**
 * Views of layout_adapter_share_promo.xml, one promotion cell of the shared promotions list.
 */
class LayoutAdapterSharePromoBinding(
    private val rootView: LinearLayout,
    @JvmField val container: LinearLayout,
    @JvmField val promoImage: ImageView,
    @JvmField val promoName: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutAdapterSharePromoBinding {
            // Inflating unattached returns the cell root rather than the parent; attachToParent
            // alone decides whether it is added.
            val root = inflater.inflate(R.layout.layout_adapter_share_promo, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): LayoutAdapterSharePromoBinding {
            // findChildViewById never matches root itself, so an id of container on the top view
            // would not be found here and would throw.
            val container = ViewBindings.findChildViewById<LinearLayout>(root, R.id.container)
                ?: throw missing(root, R.id.container)
            // This is reached only when the container was found, so a layout missing several views
            // reports just the first of them.
            val promoImage = ViewBindings.findChildViewById<ImageView>(root, R.id.promo_image)
                ?: throw missing(root, R.id.promo_image)
            val promoName = ViewBindings.findChildViewById<TextView>(root, R.id.promo_name)
                ?: throw missing(root, R.id.promo_name)
            // The cast throws if the cell's top view is not a LinearLayout.
            return LayoutAdapterSharePromoBinding(root as LinearLayout, container, promoImage, promoName)
        }

        /**
         * The message gives the id's resource name, such as the full name of promo_name, instead
         * of its number.
         */
        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
