/*
 * Gives typed access to the close cell of the promotions list. inflate builds the cell unattached,
 * adds it to the parent only on request, then calls bind. bind finds the close text inside the
 * root and wraps both.
 */
package com.midarix.blibli.mta.share.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.share.R

/**
 * Views of layout_adapter_share_promo_close.xml, the close cell of the shared promotions list.
 */
class LayoutAdapterSharePromoCloseBinding(
    private val rootView: LinearLayout,
    @JvmField val tvClose: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutAdapterSharePromoCloseBinding {
            // With attachToRoot false the return value is the cell root; attaching to the parent
            // afterwards is the only way it joins the parent here.
            val root = inflater.inflate(R.layout.layout_adapter_share_promo_close, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            // A null parent skips the add silently, even when attachToParent is true.
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): LayoutAdapterSharePromoCloseBinding {
            // The search covers only views below root's children, so the close text has to be
            // nested inside the root.
            val tvClose = ViewBindings.findChildViewById<TextView>(root, R.id.tv_close)
                ?: throw missing(root, R.id.tv_close)
            // Throws ClassCastException if the cell's top view is not a LinearLayout.
            return LayoutAdapterSharePromoCloseBinding(root as LinearLayout, tvClose)
        }

        /**
         * Reports the missing view by resource name so the failure points at the layout entry.
         */
        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
