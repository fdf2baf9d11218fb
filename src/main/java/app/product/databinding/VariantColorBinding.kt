package app.product.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * The variant colour sheet's views (app.product.ui.VariantColorBottomSheet): the colour name field,
 * the family colour field and the save button.
 */
class VariantColorBinding(
    private val rootLayout: LinearLayout,
    val colorNameField: Blue3TextField,
    val familyColorField: Blue3TextField,
    val saveButton: Blue3Button,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    companion object {
        /** Throws with the resource name when a required view is missing from the layout. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): VariantColorBinding {
            val view = inflater.inflate(R.layout.bottom_sheet_variant_color, null, false)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return VariantColorBinding(view as LinearLayout, find(R.id.color_name_field), find(R.id.family_color_field), find(R.id.save_button))
        }
    }
}
