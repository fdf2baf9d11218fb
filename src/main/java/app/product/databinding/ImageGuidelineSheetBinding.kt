package app.product.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * The product image guideline sheet's views (app.product.ui.ProductImageGuidelineBottomSheetFragment):
 * the guideline text and the button that opens the example images.
 */
class ImageGuidelineSheetBinding(
    private val rootLayout: LinearLayout,
    val descriptionView: TextView,
    val actionButton: Blue3Button,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    /** The root under the name the sheet reads it by (binding.root()). */
    fun root(): View = rootLayout

    companion object {
        /** Throws with the resource name when a required view is missing from the layout. */
        @JvmStatic
        fun inflateTextGrid(inflater: LayoutInflater): ImageGuidelineSheetBinding {
            val view = inflater.inflate(R.layout.bottom_sheet_product_image_guideline, null, false)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ImageGuidelineSheetBinding(view as LinearLayout, find(R.id.image_guideline_description), find(R.id.image_guideline_button))
        }
    }
}
