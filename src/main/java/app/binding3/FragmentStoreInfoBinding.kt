/*
 * Gives the add-pickup-point sheet typed access to its two buttons. Both inflate overloads end in
 * bind, which finds each button under the root or throws a NullPointerException naming the missing
 * id.
 */
package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Views of bottom_sheet_add_pickup_point.xml, the add-pickup-point sheet (AddPickupPointBottomSheetFragment): its cancel button and its help button, which opens the store address help link.
 */
class FragmentStoreInfoBinding(
    private val rootView: LinearLayout,
    @JvmField val cancelButton: Button,
    @JvmField val helpButton: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentStoreInfoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStoreInfoBinding {
            // Inflating with attachToRoot false keeps the returned view as the sheet's own root
            // for bind. A null parent with attachToParent true adds nothing.
            val root = inflater.inflate(R.layout.bottom_sheet_add_pickup_point, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): FragmentStoreInfoBinding {
            // The cancel button is checked first, so if both buttons are missing only its id is
            // reported.
            val cancelButton = ViewBindings.findChildViewById<Button>(root, R.id.cancel_button)
                ?: throw missing(root, R.id.cancel_button)
            val helpButton = ViewBindings.findChildViewById<Button>(root, R.id.help_button)
                ?: throw missing(root, R.id.help_button)
            // The root must be a LinearLayout, or this cast throws.
            return FragmentStoreInfoBinding(root as LinearLayout, cancelButton, helpButton)
        }

        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
