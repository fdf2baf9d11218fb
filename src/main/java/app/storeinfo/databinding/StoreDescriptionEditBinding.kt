/*
 * Inflates the store description sheet and holds its three views, typed, so callers reach them
 * without lookups. Both inflate overloads end in bind, which finds the description field, the
 * cancel button and the save button by id. If any of the three is absent, bind fails at once
 * rather than at first use. The root must be a LinearLayout, since bind casts it.
 */
package app.storeinfo.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.storeinfo.R

/**
 * Views of bottom_sheet_store_description_edit.xml, the store description sheet: the description field (quaternary) with its save (tertiary) and cancel (secondary) buttons.
 */
class StoreDescriptionEditBinding(
    private val rootView: LinearLayout,
    @JvmField val quaternary: Blue3TextField,
    @JvmField val secondary: Blue3Button,
    @JvmField val tertiary: Blue3Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * With no parent, the root gets no layout params from a parent and is left detached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): StoreDescriptionEditBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StoreDescriptionEditBinding {
            // The inflation never attaches the view itself, so that bind always receives the
            // inflated root and not the parent. When attachToParent is true it is added just
            // after; with a null parent nothing is attached.
            val root = inflater.inflate(R.layout.bottom_sheet_store_description_edit, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): StoreDescriptionEditBinding {
            val quaternary = ViewBindings.findChildViewById<Blue3TextField>(root, R.id.store_description_field)
                ?: throw missing(root, R.id.store_description_field)
            val secondary = ViewBindings.findChildViewById<Blue3Button>(root, R.id.store_description_cancel_button)
                ?: throw missing(root, R.id.store_description_cancel_button)
            val tertiary = ViewBindings.findChildViewById<Blue3Button>(root, R.id.store_description_save_button)
                ?: throw missing(root, R.id.store_description_save_button)
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return StoreDescriptionEditBinding(root as LinearLayout, quaternary, secondary, tertiary)
        }

        /**
         * Builds the exception that bind throws, naming the missing view by its full resource name
         * instead of the bare integer id.
         */
        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
