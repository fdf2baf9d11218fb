/*
 * Turns the share-item option sheet's layout into typed fields: each inflate form builds the view
 * tree and hands it to bind, which finds both text views by id and keeps them with the root.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Views of bottom_sheet_share_item_option.xml: the share sheet's two options (remove the item, cancel).
 */
class BottomSheetShareItemOptionBinding(
    private val rootView: LinearLayout,
    @JvmField val tvRemoveItem: TextView,
    @JvmField val tvCancel: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflates with no parent and attaches nothing, so the root gets no layout params from a
         * container.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BottomSheetShareItemOptionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomSheetShareItemOptionBinding {
            // The view is never attached at inflation, only below on request, so it still takes
            // its layout params from the parent.
            val root = inflater.inflate(R.layout.bottom_sheet_share_item_option, parent, false)
            if (attachToParent) {
                // With a null parent, nothing is attached, but the view is still bound and
                // returned.
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): BottomSheetShareItemOptionBinding {
            val tvRemoveItem = ViewBindings.findChildViewById<TextView>(root, R.id.tv_remove_item)
                ?: throw missing(root, R.id.tv_remove_item)
            val tvCancel = ViewBindings.findChildViewById<TextView>(root, R.id.tv_cancel)
                ?: throw missing(root, R.id.tv_cancel)
            // The root is cast to LinearLayout, so a root of any other view type fails here.
            return BottomSheetShareItemOptionBinding(root as LinearLayout, tvRemoveItem, tvCancel)
        }

        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
