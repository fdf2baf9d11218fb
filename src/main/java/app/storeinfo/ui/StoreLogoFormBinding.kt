/*
 * Inflates the store logo form and finds the logo image and its delete and change buttons. It is
 * not a ViewBinding, so callers take constraintRoot as the sheet's view.
 */
package app.storeinfo.ui

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Views of store_logo_form.xml, the store logo sheet that [StoreInfoSheetFragment] shows: the logo
 * (profileImage) with its delete and change buttons.
 */
class StoreLogoFormBinding(
    @JvmField val constraintRoot: ConstraintLayout,
    @JvmField val profileImage: ImageView,
    @JvmField val deleteButton: Blue3Button,
    @JvmField val changeButton: Blue3Button
) {
    companion object {
        @JvmStatic
        fun inflateImageForm(inflater: LayoutInflater): StoreLogoFormBinding {
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            val root = inflater.inflate(R.layout.store_logo_form, null, false) as ConstraintLayout
            // A missing id throws at inflation, with its resource name, instead of surfacing later
            // as a null view.
            fun <T : android.view.View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return StoreLogoFormBinding(root, find(R.id.profileImage), find(R.id.deleteButton), find(R.id.changeButton))
        }
    }
}
